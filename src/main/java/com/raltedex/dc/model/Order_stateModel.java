/*
 * An order's state as an int code, plus its display text.
 */
package com.raltedex.dc.model;

public class Order_stateModel
{
	private int state;
	private String state_format;

	public int getState()
	{
		return state;
	}

	public void setState(int state)
	{
		this.state = state;
	}

	public String getState_format()
	{
		return state_format;
	}

	public void setState_format(String state_format)
	{
		this.state_format = state_format;
	}

}
