/*
 * A dish on a store menu with its price and a client-side ordered count. increase and reduce
 * change the count, and the two format methods give the unit price and price times count as money
 * text. FoodDetailDialog changes the count through these methods.
 */
package com.raltedex.dc.model;

import com.raltedex.utils.SDFormatUtil;

public class MerchantFoodModel
{
	private int id;
	private int cate_id;
	private String cateName;
	private String name;
	private String image;
	private int buy_count;
	/**
	 * Has no plain getter; it is exposed only as formatted text.
	 */
	private double price;
	/**
	 * The count the user has picked. It starts at 0 and changes through increase, reduce or
	 * setNumber.
	 */
	private int number;

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public int getCate_id()
	{
		return cate_id;
	}

	public void setCate_id(int cate_id)
	{
		this.cate_id = cate_id;
	}

	public String getCateName()
	{
		return cateName;
	}

	public void setCateName(String cateName)
	{
		this.cateName = cateName;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getImage()
	{
		return image;
	}

	public void setImage(String image)
	{
		this.image = image;
	}

	public int getBuy_count()
	{
		return buy_count;
	}

	public void setBuy_count(int buy_count)
	{
		this.buy_count = buy_count;
	}

	public void setPrice(double price)
	{
		this.price = price;
	}

	public int getNumber()
	{
		return number;
	}

	public void setNumber(int number)
	{
		this.number = number;
	}

	public void increase()
	{
		// No upper bound; any limit has to be enforced by the caller.
		number++;
	}

	public void reduce()
	{
		// Never goes below zero. A reduce at 0 leaves the count at 0.
		if (number > 0)
		{
			number--;
		}
	}

	public String getPrice_format()
	{
		return SDFormatUtil.formatMoneyChina(price);
	}

	public String getPriceTotalFormat()
	{
		// For example, price 12.5 and number 3 give 37.5 before formatting. A count of 0 formats
		// 0.
		return SDFormatUtil.formatMoneyChina(price * number);
	}
}
