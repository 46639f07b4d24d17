/*
 * Base reply model holding an integer status, with its getter and setter.
 */
package com.raltedex.model;

public class BaseActModel
{
	private int status;

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

}
