/*
 * Carries a paged referral-rebate response, with a list of rebate entries, paging data and a total
 * referral amount. Setting the total also stores its display text.
 */
package com.raltedex.model;

import com.raltedex.utils.SDFormatUtil;

import java.util.List;

public class Uc_referrals_indexActModel extends BaseActModel
{

	private List<RebateModel> list;
	private PageModel page;
	private double total_referral_money;
	private String total_referral_moneyFormat;

	public String getTotal_referral_moneyFormat()
	{
		return total_referral_moneyFormat;
	}

	public double getTotal_referral_money()
	{
		return total_referral_money;
	}

	public void setTotal_referral_money(double total_referral_money)
	{
		this.total_referral_money = total_referral_money;
		// The formatted total is rebuilt on each set and is null until this setter runs, so read
		// it only after the total is set.
		this.total_referral_moneyFormat = SDFormatUtil.formatMoneyChina(total_referral_money);
	}

	public List<RebateModel> getList()
	{
		return list;
	}

	public void setList(List<RebateModel> list)
	{
		this.list = list;
	}

	public PageModel getPage()
	{
		return page;
	}

	public void setPage(PageModel page)
	{
		this.page = page;
	}

}
