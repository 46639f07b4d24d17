// Stand-in for com.sunday.eventbus, replacing only the members this app calls.
package com.sunday.eventbus;

public class SDBaseEvent
{
	private final int tagInt;

	public SDBaseEvent(int tagInt)
	{
		this.tagInt = tagInt;
	}

	public int getTagInt()
	{
		return tagInt;
	}
}
