/*
 * A single shared instance that sends a request as an HTTP GET on a new thread, then returns to
 * the main thread to parse and report the reply. onStart runs on the caller's thread before the
 * thread starts. The reply is parsed with fastjson into callBack.getModelType(). Only a parsed,
 * non-null model is stored in callBack.actModel before onSuccess. onFinish always runs last.
 */
package com.raltedex.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.ResponseInfo;
import com.raltedex.dc.App;
import com.raltedex.model.RequestModel;

import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Scanner;

import xin.bobojia.www.R;

public class InterfaceServer
{
	private static final InterfaceServer INSTANCE = new InterfaceServer();

	public static InterfaceServer getInstance()
	{
		return INSTANCE;
	}

	/**
	 * GETs api_url with the model's entries as query parameters; the callbacks run on the main thread.
	 */
	public <T> void requestInterface(final RequestModel model, final SDRequestCallBack<T> callBack)
	{
		// Called synchronously, so it runs before any network work.
		callBack.onStart();
		final String api = App.getApplication().getString(R.string.api_url);
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				String body = null;
				try
				{
					// Builds api?k=v& with every key and value URL-encoded and a trailing '&'. For
					// example, a key "k" with the value "a b" gives ?k=a+b&, and a null value
					// becomes the text "null".
					StringBuilder url = new StringBuilder(api).append('?');
					for (Map.Entry<String, Object> e : model.getData().entrySet())
					{
						url.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
								.append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8")).append('&');
					}
					// The \A delimiter makes next() return the whole stream as one token. An empty
					// reply throws there and leaves body null.
					body = new Scanner(new URL(url.toString()).openStream(), "UTF-8").useDelimiter("\\A").next();
				} catch (Exception e)
				{
					// body stays null: only onFinish runs
				}
				final String result = body;
				// Posted to the main looper so that the callbacks can touch views.
				new Handler(Looper.getMainLooper()).post(new Runnable()
				{
					@Override
					public void run()
					{
						T actModel = null;
						try
						{
							// Whether the result is null or unparsable, actModel stays null.
							actModel = JSON.parseObject(result, callBack.getModelType());
						} catch (RuntimeException e)
						{
							// an unparsable reply counts as a failure
						}
						if (actModel != null)
						{
							callBack.actModel = actModel;
							callBack.onSuccess(new ResponseInfo<String>(result));
						}
						callBack.onFinish();
					}
				});
			}
		}).start();
	}
}
