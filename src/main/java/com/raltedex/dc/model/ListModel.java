/*
 * A log line: a time text, money as a double, and an info text.
 */
package com.raltedex.dc.model;

public class ListModel
{
	private String flog_time;
	/**
	 * A number here, so callers format it themselves.
	 */
	private double money;
	private String log_info;

	public String getFlog_time()
	{
		return flog_time;
	}

	public void setFlog_time(String flog_time)
	{
		this.flog_time = flog_time;
	}

	public double getMoney()
	{
		return money;
	}

	public void setMoney(double money)
	{
		this.money = money;
	}

	public String getLog_info()
	{
		return log_info;
	}

	public void setLog_info(String log_info)
	{
		this.log_info = log_info;
	}

}
