/*
 * An ordered dish line: a name, a count as text, and a numeric total price.
 */
package com.raltedex.dc.model;

public class Order_menuModel
{
	private String name;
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
