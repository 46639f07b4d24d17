/*
 * Lists the reservation entries in the cart, each row showing the entry's name and its formatted
 * table time.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.dc.model.Cart_listModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;

import java.util.List;

import xin.bobojia.www.R;

public class Cart_listAdapter_dc extends SDSimpleAdapter<Cart_listModel>
{

	public Cart_listAdapter_dc(List<Cart_listModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent)
	{
		// The row layout comes from the order detail reservation screen, so both lists share one
		// look.
		return R.layout.item_order_detail_reservation_dc;
	}

	@Override
	public void bindData(int position, View convertView, ViewGroup parent, final Cart_listModel model)
	{
		TextView tv_name = ViewHolder.get(R.id.tv_name, convertView);
		TextView tv_table_time_format = ViewHolder.get(R.id.tv_table_time_format, convertView);
		SDViewBinder.setTextView(tv_name, model.getName());
		SDViewBinder.setTextView(tv_table_time_format, model.getTable_time_format());

	}

}
