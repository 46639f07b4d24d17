/*
 * A fee line: a name and a value as text, plus a color choice based on the value's sign.
 */
package com.raltedex.dc.model;

import xin.bobojia.www.R;

public class FeeInfoDcModel
{
	private String name;
	private String value;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	/**
	 * A negative value (a discount) shows in the main color.
	 */
	public int getValueColorResId()
	{
		// String.valueOf turns a null value into "null", so it shows gray instead of throwing. For
		// example, "-5" gives main_color and "5" gives gray.
		return String.valueOf(value).startsWith("-") ? R.color.main_color : R.color.gray;
	}
}
