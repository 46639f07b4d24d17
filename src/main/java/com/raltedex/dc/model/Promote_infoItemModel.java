/*
 * A promotion line: a name, a discount amount and a description as text, plus an int type that
 * picks the tag icon.
 */
package com.raltedex.dc.model;

import xin.bobojia.www.R;

public class Promote_infoItemModel
{
	private String name;
	private String discount_amount;
	private String description;
	/**
	 * Has no getter; it is read only by getImageResId.
	 */
	private int type;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getDiscount_amount()
	{
		return discount_amount;
	}

	public void setDiscount_amount(String discount_amount)
	{
		this.discount_amount = discount_amount;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	/**
	 * Icon of the promotion type: 1 full minus, 2 free freight, 3 discount tickets, else none (0).
	 */
	public int getImageResId()
	{
		// 0 is not a usable resource id, so callers must check for it before setting an icon.
		return type == 1 ? R.drawable.ic_tag_full_minus : type == 2 ? R.drawable.ic_tag_free_freight
				: type == 3 ? R.drawable.ic_tag_discount_tickets : 0;
	}
}
