/*
 * The reply model holding a page block plus the lists for locations, store categories, areas and
 * banner ads. A list the reply leaves out stays null, so each getter's caller must check before
 * use.
 */
package com.raltedex.dc.model;

import com.raltedex.model.BaseActModel;
import com.raltedex.model.PageModel;

import java.util.List;

public class Dcres_indexActModel extends BaseActModel
{
	private PageModel page;
	private List<MerchantDcModel> dc_location_list;
	/**
	 * Each item carries a client-side selected flag for CategoryStoreAdapter_dc.
	 */
	private List<Bcate_listModel> bcate_list;
	/**
	 * Each area may nest sub-areas through Quan_listModel.getQuan_sub.
	 */
	private List<Quan_listModel> quan_list;
	/**
	 * The items HomeAdvsFragment_dc turns into banner images.
	 */
	private List<IndexActAdvsModel> advs;

	public PageModel getPage()
	{
		return page;
	}

	public void setPage(PageModel page)
	{
		this.page = page;
	}

	public List<MerchantDcModel> getDc_location_list()
	{
		return dc_location_list;
	}

	public void setDc_location_list(List<MerchantDcModel> dc_location_list)
	{
		this.dc_location_list = dc_location_list;
	}

	public List<Bcate_listModel> getBcate_list()
	{
		return bcate_list;
	}

	public void setBcate_list(List<Bcate_listModel> bcate_list)
	{
		this.bcate_list = bcate_list;
	}

	public List<Quan_listModel> getQuan_list()
	{
		return quan_list;
	}

	public void setQuan_list(List<Quan_listModel> quan_list)
	{
		this.quan_list = quan_list;
	}

	public List<IndexActAdvsModel> getAdvs()
	{
		return advs;
	}

	public void setAdvs(List<IndexActAdvsModel> advs)
	{
		this.advs = advs;
	}

}
