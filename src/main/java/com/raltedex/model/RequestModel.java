/*
 * Request parameters kept as an ordered key map; ctl and act are put at construction, so they stay
 * first even when set again later.
 */
package com.raltedex.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The request's query parameters, sent in insertion order; act defaults to "index".
 */
public class RequestModel
{
	private Map<String, Object> data = new LinkedHashMap<String, Object>();

	public RequestModel()
	{
		putCtl("");
		putAct("index");
	}

	public void putCtl(String ctl)
	{
		put("ctl", ctl);
	}

	public void putAct(String act)
	{
		put("act", act);
	}

	public void putPage(int page)
	{
		put("page", page);
	}

	public void put(String key, Object value)
	{
		// Putting an existing key replaces its value in place; getData returns this live map.
		data.put(key, value);
	}

	public Map<String, Object> getData()
	{
		return data;
	}

}
