/*
 * A takeaway order row: the ids, the store name and preview, the consignee, the create time, a
 * nested state, and reservation infos. The total price is exposed only as formatted money.
 */
package com.raltedex.dc.model;

import com.raltedex.utils.SDFormatUtil;

import java.util.List;

public class TakeawayOrder_listModel
{
	private int id;
	private int payment_id;
	private String location_name;
	private String preview;
	private String consignee;
	private String create_time_format;
	/**
	 * Has no plain getter; it is read through getTotal_priceFormat.
	 */
	private double total_price;
	/**
	 * May be null when the reply has no state block.
	 */
	private Order_stateModel order_state;
	/**
	 * May be null, so callers must check before iterating.
	 */
	private List<Rs_infoModel> rs_info;

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public int getPayment_id()
	{
		return payment_id;
	}

	public void setPayment_id(int payment_id)
	{
		this.payment_id = payment_id;
	}

	public String getLocation_name()
	{
		return location_name;
	}

	public void setLocation_name(String location_name)
	{
		this.location_name = location_name;
	}

	public String getPreview()
	{
		return preview;
	}

	public void setPreview(String preview)
	{
		this.preview = preview;
	}

	public String getConsignee()
	{
		return consignee;
	}

	public void setConsignee(String consignee)
	{
		this.consignee = consignee;
	}

	public String getCreate_time_format()
	{
		return create_time_format;
	}

	public void setCreate_time_format(String create_time_format)
	{
		this.create_time_format = create_time_format;
	}

	public void setTotal_price(double total_price)
	{
		this.total_price = total_price;
	}

	public Order_stateModel getOrder_state()
	{
		return order_state;
	}

	public void setOrder_state(Order_stateModel order_state)
	{
		this.order_state = order_state;
	}

	public List<Rs_infoModel> getRs_info()
	{
		return rs_info;
	}

	public void setRs_info(List<Rs_infoModel> rs_info)
	{
		this.rs_info = rs_info;
	}

	public String getTotal_priceFormat()
	{
		// Formats on every call; an unset total formats 0.
		return SDFormatUtil.formatMoneyChina(total_price);
	}
}
