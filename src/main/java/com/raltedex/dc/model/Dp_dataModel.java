/*
 * A name with an average point kept as text.
 */
package com.raltedex.dc.model;

public class Dp_dataModel
{
	private String name;
	private String avg_point;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getAvg_point()
	{
		return avg_point;
	}

	public void setAvg_point(String avg_point)
	{
		this.avg_point = avg_point;
	}

}
