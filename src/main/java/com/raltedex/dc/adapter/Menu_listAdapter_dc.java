/*
 * Shows order food lines, each with name, quantity and total price. The total price is formatted
 * as money through SDFormatUtil.formatMoneyChina, and no other work is done per row.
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
import com.raltedex.utils.SDFormatUtil;

import java.util.List;

import xin.bobojia.www.R;

public class Menu_listAdapter_dc extends SDSimpleAdapter<Cart_listModel>
{

	public Menu_listAdapter_dc(List<Cart_listModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent)
	{
		return R.layout.item_submit_order_food_dc;
	}

	@Override
	public void bindData(int position, View convertView, ViewGroup parent, final Cart_listModel model)
	{
		TextView tv_name = ViewHolder.get(R.id.tv_name, convertView);
		TextView tv_number = ViewHolder.get(R.id.tv_number, convertView);
		TextView tv_price = ViewHolder.get(R.id.tv_price, convertView);

		SDViewBinder.setTextView(tv_name, model.getName());
		SDViewBinder.setTextView(tv_number, model.getNum());
		// Shows the line's total price, not a unit price, after it has been formatted for display.
		SDViewBinder.setTextView(tv_price, SDFormatUtil.formatMoneyChina(model.getTotal_price()));


	}

}
