/*
 * A row of a collected list: its own id plus link_id, a name, a preview, a float average point,
 * and two counts kept as text.
 */
package com.raltedex.dc.model;

public class Collect_listModel
{
	private int id;
	/**
	 * Separate from id; both are plain ints, and nothing here relates them.
	 */
	private int link_id;
	private String name;
	/**
	 * A float, while other models here keep avg_point as a String.
	 */
	private float avg_point;
	private String preview;
	/**
	 * Stored as text, so it is shown as received rather than counted.
	 */
	private String dp_count;
	private String dc_buy_count;

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public int getLink_id()
	{
		return link_id;
	}

	public void setLink_id(int link_id)
	{
		this.link_id = link_id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public float getAvg_point()
	{
		return avg_point;
	}

	public void setAvg_point(float avg_point)
	{
		this.avg_point = avg_point;
	}

	public String getPreview()
	{
		return preview;
	}

	public void setPreview(String preview)
	{
		this.preview = preview;
	}

	public String getDp_count()
	{
		return dp_count;
	}

	public void setDp_count(String dp_count)
	{
		this.dp_count = dp_count;
	}

	public String getDc_buy_count()
	{
		return dc_buy_count;
	}

	public void setDc_buy_count(String dc_buy_count)
	{
		this.dc_buy_count = dc_buy_count;
	}

}
