/*
 * Binds a list of Order_menuModel entries to rows of the item_submit_order_food_dc layout, showing
 * each entry's name, count and total price.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.dc.model.Order_menuModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.utils.SDFormatUtil;

import java.util.List;

import xin.bobojia.www.R;

/**
 * 自定义Adapter
 * 
 */
public class Order_menuAdapter_dc extends SDSimpleAdapter<Order_menuModel> {
	public Order_menuAdapter_dc(List<Order_menuModel> listModel, Activity activity) {
		super(listModel, activity);
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent) {
		return R.layout.item_submit_order_food_dc;
	}

	/**
	 * The total price goes through SDFormatUtil.formatMoneyChina before display, while the name
	 * and count are set exactly as the model returns them.
	 */
	@Override
	public void bindData(int position, View convertView, ViewGroup parent,
			Order_menuModel model) {
		TextView tv_name = ViewHolder.get(R.id.tv_name, convertView);
		TextView tv_number = ViewHolder.get(R.id.tv_number, convertView);
		TextView tv_price = ViewHolder.get(R.id.tv_price, convertView);
		SDViewBinder.setTextView(tv_name, model.getName());
		SDViewBinder.setTextView(tv_number, model.getNum());
		SDViewBinder.setTextView(tv_price,
				SDFormatUtil.formatMoneyChina(model.getTotal_price()));
	}
}
