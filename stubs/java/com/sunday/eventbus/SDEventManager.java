// Stand-in for com.sunday.eventbus, replacing only the members this app calls.
package com.sunday.eventbus;

import de.greenrobot.event.EventBus;

public class SDEventManager
{
	public static void post(int tagInt)
	{
		EventBus.getDefault().post(new SDBaseEvent(tagInt));
	}

	public static void register(Object subscriber)
	{
		EventBus.getDefault().register(subscriber);
	}

	public static void unregister(Object subscriber)
	{
		EventBus.getDefault().unregister(subscriber);
	}
}
