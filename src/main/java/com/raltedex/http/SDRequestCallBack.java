/*
 * Hooks a request calls at its start, on a string reply and at its end; actModel holds the parsed
 * reply, whose class getModelType reads from the subclass's type argument.
 */
package com.raltedex.http;

import com.lidroid.xutils.http.ResponseInfo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Subclassed anonymously; T, read from that subclass, is the model the reply fills.
 */
public abstract class SDRequestCallBack<T>
{
	public T actModel;

	public void onStart()
	{
	}

	public void onSuccess(ResponseInfo<String> responseInfo)
	{
	}

	public void onFinish()
	{
	}

	Type getModelType()
	{
		// This needs a direct subclass that names T; for example, new
		// SDRequestCallBack<PageModel>(){} gives PageModel.
		return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
	}
}
