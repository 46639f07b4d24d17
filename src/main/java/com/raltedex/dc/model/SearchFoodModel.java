/*
 * A dish hit in search results, holding its store's id and name. The price is exposed only as
 * formatted money.
 */
package com.raltedex.dc.model;

import com.raltedex.utils.SDFormatUtil;

public class SearchFoodModel extends ContainerModel
{
	private int id;
	/**
	 * Paired with lid_name; the two are kept together for the dish's store.
	 */
	private int location_id;
	private String name;
	private String lid_name;
	/**
	 * Has no plain getter; use getPriceFormat.
	 */
	private double price;

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public int getLocation_id()
	{
		return location_id;
	}

	public void setLocation_id(int location_id)
	{
		this.location_id = location_id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getLid_name()
	{
		return lid_name;
	}

	public void setLid_name(String lid_name)
	{
		this.lid_name = lid_name;
	}

	public void setPrice(double price)
	{
		this.price = price;
	}

	public String getPriceFormat()
	{
		// Formatted on every call from the stored double.
		return SDFormatUtil.formatMoneyChina(price);
	}
}
