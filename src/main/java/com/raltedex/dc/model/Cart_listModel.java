/*
 * A cart line: a name, a table time text, a count and a total price.
 */
package com.raltedex.dc.model;

public class Cart_listModel
{
	private String name;
	private String table_time_format;
	/**
	 * The count is kept as text, unlike total_price, which is a number.
	 */
	private String num;
	private double total_price;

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

	public String getNum()
	{
		return num;
	}

	public void setNum(String num)
	{
		this.num = num;
	}

	public double getTotal_price()
	{
		return total_price;
	}

	public void setTotal_price(double total_price)
	{
		this.total_price = total_price;
	}

}
