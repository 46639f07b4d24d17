/*
 * Lists balance log entries, one row each, showing the entry's time, its money amount formatted
 * for display, and its log text.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.dc.model.ListModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.utils.SDFormatUtil;

import java.util.List;

import xin.bobojia.www.R;

/**
 * 余额列表
 */
public class Account_balanceAdapter_dc extends SDSimpleAdapter<ListModel>
{

	public Account_balanceAdapter_dc(List<ListModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent)
	{
		return R.layout.item_account_balance_dc;
	}

	@Override
	public void bindData(int position, View convertView, ViewGroup parent, final ListModel model)
	{
		// The row's views are looked up by id inside convertView through the adapter's own get
		// helper, so they belong to the row being bound.
		TextView tv_flog_time = get(R.id.tv_flog_time, convertView);
		TextView tv_money = get(R.id.tv_money, convertView);
		TextView tv_log_info = get(R.id.tv_log_info, convertView);

		SDViewBinder.setTextView(tv_flog_time, model.getFlog_time());
		// The money value is passed through SDFormatUtil.formatMoneyChina rather than shown raw,
		// so the amount appears in the money format used elsewhere in the app.
		SDViewBinder.setTextView(tv_money, SDFormatUtil.formatMoneyChina(model.getMoney()));
		SDViewBinder.setTextView(tv_log_info, model.getLog_info());
	}

}
