/*
 * A consignee entry: an id, an is_main flag, the recipient, the mobile number, and two address
 * fields.
 */
package com.raltedex.dc.model;

public class Consignee_listModel
{
	private int id;
	/**
	 * Stored as an int flag; nothing here interprets its values.
	 */
	private int is_main;
	private String consignee;
	private String mobile;
	/**
	 * Kept beside address; the two are held independently.
	 */
	private String api_address;
	private String address;

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public int getIs_main()
	{
		return is_main;
	}

	public void setIs_main(int is_main)
	{
		this.is_main = is_main;
	}

	public String getConsignee()
	{
		return consignee;
	}

	public void setConsignee(String consignee)
	{
		this.consignee = consignee;
	}

	public String getMobile()
	{
		return mobile;
	}

	public void setMobile(String mobile)
	{
		this.mobile = mobile;
	}

	public String getApi_address()
	{
		return api_address;
	}

	public void setApi_address(String api_address)
	{
		this.api_address = api_address;
	}

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

}
