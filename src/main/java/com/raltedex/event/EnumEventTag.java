package com.raltedex.event;

public enum EnumEventTag
{
	USER_DELIVERY_ADDRESS_CHANGE_DC, LOCATION_CHANGE_DC;

	/** The constant of that ordinal; the first one when out of range, never null. */
	public static EnumEventTag valueOf(int ordinal)
	{
		EnumEventTag[] values = values();
		return ordinal >= 0 && ordinal < values.length ? values[ordinal] : values[0];
	}
}
