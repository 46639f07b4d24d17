/*
 * An area node that can hold sub-areas of the same type, with a client-side selected flag.
 * isHasChild treats a sub-list holding only id-0 entries as having no children.
 */
package com.raltedex.dc.model;

import com.raltedex.library.view.SDCategoryItem;

import java.util.List;

public class Quan_listModel implements SDCategoryItem
{
	private int id;
	private String name;
	/**
	 * May be null, or hold only placeholder entries with id 0.
	 */
	private List<Quan_listModel> quan_sub;
	private boolean selected;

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

	public List<Quan_listModel> getQuan_sub()
	{
		return quan_sub;
	}

	public void setQuan_sub(List<Quan_listModel> quan_sub)
	{
		this.quan_sub = quan_sub;
	}

	public boolean isSelected()
	{
		return selected;
	}

	public void setSelected(boolean selected)
	{
		this.selected = selected;
	}

	/**
	 * True when quan_sub holds a real sub-area (id != 0).
	 */
	public boolean isHasChild()
	{
		if (quan_sub != null)
		{
			for (Quan_listModel sub : quan_sub)
			{
				// For example, subs with ids [0] give false and ids [0, 5] give true. Only the
				// first level is examined.
				if (sub.id != 0)
				{
					return true;
				}
			}
		}
		return false;
	}
}
