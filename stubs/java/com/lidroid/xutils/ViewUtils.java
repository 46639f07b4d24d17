// Stand-in for xUtils 2.x (com.lidroid.xutils), replacing only the members this app calls.
package com.lidroid.xutils;

import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;

import java.lang.reflect.Field;

public class ViewUtils
{
	/**
	 * Sets each @ViewInject field of the handler (and its superclasses) to root.findViewById(value).
	 */
	public static void inject(Object handler, View root)
	{
		// Binds only @ViewInject fields; real xUtils also binds @OnClick-style events.
		for (Class<?> c = handler.getClass(); c != null; c = c.getSuperclass())
		{
			for (Field f : c.getDeclaredFields())
			{
				ViewInject vi = f.getAnnotation(ViewInject.class);
				if (vi != null)
				{
					f.setAccessible(true);
					try
					{
						f.set(handler, root.findViewById(vi.value()));
					} catch (IllegalAccessException e)
					{
						throw new RuntimeException(e);
					}
				}
			}
		}
	}
}
