/*
 * Event tags for address and location changes. valueOf(int) maps an ordinal back to its constant,
 * so reordering the constants changes that mapping.
 */
package com.raltedex.event;

public enum EnumEventTag
{
	USER_DELIVERY_ADDRESS_CHANGE_DC, LOCATION_CHANGE_DC;

	/**
	 * The constant of that ordinal.
	 */
	public static EnumEventTag valueOf(int ordinal)
	{
		// An ordinal outside 0..1 throws ArrayIndexOutOfBoundsException.
		return values()[ordinal];
	}
}
