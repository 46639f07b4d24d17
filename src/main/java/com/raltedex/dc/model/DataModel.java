/*
 * A record with an id, a name, money and exchange_score as text, a datetime string, and an int
 * has_time.
 */
package com.raltedex.dc.model;

public class DataModel
{
	private int id;
	private String name;
	/**
	 * Kept as text, unlike money in ListModel, which is a double.
	 */
	private String money;
	private String exchange_score;
	private String datetime;
	/**
	 * An int flag; this class gives it no meaning.
	 */
	private int has_time;

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getMoney()
	{
		return money;
	}

	public void setMoney(String money)
	{
		this.money = money;
	}

	public String getExchange_score()
	{
		return exchange_score;
	}

	public void setExchange_score(String exchange_score)
	{
		this.exchange_score = exchange_score;
	}

	public String getDatetime()
	{
		return datetime;
	}

	public void setDatetime(String datetime)
	{
		this.datetime = datetime;
	}

	public int getHas_time()
	{
		return has_time;
	}

	public void setHas_time(int has_time)
	{
		this.has_time = has_time;
	}

}
