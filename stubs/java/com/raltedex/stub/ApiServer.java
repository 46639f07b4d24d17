// Stand-in for the app's API server: answers the app's requests from stubs/seed.json, state kept in memory.
package com.raltedex.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ApiServer
{
	private static final int PAGE_SIZE = 5;
	private static JSONObject db;

	/**
	 * Loads a fresh copy of the seed and serves it on 127.0.0.1:port.
	 */
	public static HttpServer start(int port) throws IOException
	{
		db = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/seed.json")), StandardCharsets.UTF_8));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new HttpHandler()
		{
			@Override
			public void handle(HttpExchange ex) throws IOException
			{
				ApiServer.handle(ex);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
		start(port);
		System.out.println("API stand-in listening on http://127.0.0.1:" + port + "/");
	}

	private static synchronized void handle(HttpExchange ex) throws IOException
	{
		boolean img = ex.getRequestURI().getPath().startsWith("/img/");
		byte[] body = img ? Files.readAllBytes(Paths.get("stubs/img.png"))
				: answer(ex.getRequestURI().getRawQuery()).toJSONString().getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", img ? "image/png" : "application/json; charset=utf-8");
		ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
		ex.getResponseBody().write(body);
		ex.close();
	}

	private static JSONObject answer(String rawQuery) throws IOException
	{
		Map<String, String> q = new HashMap<>();
		for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&"))
		{
			String[] kv = pair.split("=", 2);
			q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
		}
		String call = q.get("ctl") + "/" + q.getOrDefault("act", "index");
		int id = num(q.get("id"));
		switch (call)
		{
			case "dcres/index":
				return stores(num(q.get("cid")), num(q.get("aid")), num(q.get("qid")), Math.max(1, num(q.get("page"))));
			case "dc_consignee/del":
				return remove("addresses", "id", id, "地址不存在");
			case "dccollect/del":
				return remove("collections", "link_id", id, "收藏不存在");
			case "dc_ecv/do_exchange":
				return exchange(id);
			default:
				return reply(0, "未知请求: " + call);
		}
	}

	private static JSONObject stores(int cid, int aid, int qid, int page)
	{
		JSONArray found = new JSONArray();
		for (Object o : db.getJSONArray("stores"))
		{
			JSONObject s = (JSONObject) o;
			if ((cid == 0 || s.getIntValue("cate_id") == cid) && (aid == 0 || s.getIntValue("aid") == aid)
					&& (qid == 0 || s.getIntValue("qid") == qid))
			{
				found.add(s);
			}
		}
		int from = Math.min(found.size(), (page - 1) * PAGE_SIZE);
		int total = Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
		return reply(1, "").fluentPut("page", new JSONObject().fluentPut("page", page).fluentPut("page_total", total))
				.fluentPut("dc_location_list", found.subList(from, Math.min(found.size(), from + PAGE_SIZE)))
				.fluentPut("bcate_list", db.get("bcate_list")).fluentPut("quan_list", db.get("quan_list"))
				.fluentPut("advs", db.get("advs"));
	}

	private static JSONObject remove(String list, String key, int id, String missing)
	{
		for (Iterator<Object> it = db.getJSONArray(list).iterator(); it.hasNext();)
		{
			if (((JSONObject) it.next()).getIntValue(key) == id)
			{
				it.remove();
				return reply(1, "删除成功");
			}
		}
		return reply(0, missing);
	}

	private static JSONObject exchange(int id)
	{
		for (Object o : db.getJSONArray("exchange"))
		{
			JSONObject item = (JSONObject) o;
			int left = db.getIntValue("score") - item.getIntValue("exchange_score");
			if (item.getIntValue("id") == id)
			{
				if (left < 0)
				{
					return reply(0, "积分不足");
				}
				db.put("score", left);
				return reply(1, "兑换成功");
			}
		}
		return reply(0, "兑换项不存在");
	}

	private static JSONObject reply(int status, String info)
	{
		return new JSONObject().fluentPut("status", status).fluentPut("info", info);
	}

	private static int num(String text)
	{
		return text != null && text.matches("-?\\d{1,9}") ? Integer.parseInt(text) : 0;
	}
}
