/*
 * A store hit in search results, whose sold count is exposed only as a prefixed text.
 */
package com.raltedex.dc.model;

public class SearchStoreModel extends ContainerModel
{
	private int id;
	private String name;
	private String preview;
	private int dc_buy_count;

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

	public String getPreview()
	{
		return preview;
	}

	public void setPreview(String preview)
	{
		this.preview = preview;
	}

	public void setDc_buy_count(int dc_buy_count)
	{
		this.dc_buy_count = dc_buy_count;
	}

	public String getDc_buy_countFormat()
	{
		// For example, a count of 12 gives "已售12", and an unset count gives "已售0".
		return "已售" + dc_buy_count;
	}
}
