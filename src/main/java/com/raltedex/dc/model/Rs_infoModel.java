/*
 * A name with a table time text.
 */
package com.raltedex.dc.model;

public class Rs_infoModel
{
	private String name;
	private String table_time_format;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getTable_time_format()
	{
		return table_time_format;
	}

	public void setTable_time_format(String table_time_format)
	{
		this.table_time_format = table_time_format;
	}

}
