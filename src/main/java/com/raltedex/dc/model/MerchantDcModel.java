/*
 * A store entry: an id, a name, a preview, an address, an average point as text, and a closed
 * flag.
 */
package com.raltedex.dc.model;

public class MerchantDcModel
{
	private int id;
	private String name;
	private String preview;
	private String address;
	private String avg_point;
	/**
	 * Has no getter; it is read only through isReservationClosed.
	 */
	private int is_close;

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

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public String getAvg_point()
	{
		return avg_point;
	}

	public void setAvg_point(String avg_point)
	{
		this.avg_point = avg_point;
	}

	public void setIs_close(int is_close)
	{
		this.is_close = is_close;
	}

	public boolean isReservationClosed()
	{
		// Only exactly 1 means closed. For example, 0, 2 or an absent field (which leaves 0) all
		// count as open.
		return is_close == 1;
	}
}
