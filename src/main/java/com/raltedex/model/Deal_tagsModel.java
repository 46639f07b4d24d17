/*
 * Holds one deal tag as a numeric code k with its text v, and turns the code into a drawable
 * resource id for showing the tag's icon.
 */
package com.raltedex.model;

import xin.bobojia.www.R;

public class Deal_tagsModel
{
	private int k;
	private String v;

	public int getK()
	{
		return k;
	}

	public void setK(int k)
	{
		this.k = k;
	}

	public String getV()
	{
		return v;
	}

	public void setV(String v)
	{
		this.v = v;
	}

	/**
	 * Picks the icon by the code: k 0 through 9 each map to their own tag drawable, for example k
	 * = 4 gives the discount-tickets icon; any other code falls through to 0, meaning no resource.
	 */
	public int getIcon()
	{
		int icon = 0;
		switch (k)
		{
		case 0:
			icon = R.drawable.ic_tag_free_lottery;
			break;
		case 1:
			icon = R.drawable.ic_tag_free_reservation;
			break;
		case 2:
			icon = R.drawable.ic_tag_multi_packages;
			break;
		case 3:
			icon = R.drawable.ic_tag_can_reservation;
			break;
		case 4:
			icon = R.drawable.ic_tag_discount_tickets;
			break;
		case 5:
			icon = R.drawable.ic_tag_expired_refund;
			break;
		case 6:
			icon = R.drawable.ic_tag_any_refund;
			break;
		case 7:
			icon = R.drawable.ic_tag_week_refund;
			break;
		case 8:
			icon = R.drawable.ic_tag_free_freight;
			break;
		case 9:
			icon = R.drawable.ic_tag_full_minus;
			break;
		default:
			break;
		}
		return icon;
	}

}
