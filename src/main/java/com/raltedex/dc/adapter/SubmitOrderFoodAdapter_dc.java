/*
 * Lists the foods of an order being submitted from MerchantFoodModel, using the same
 * item_submit_order_food_dc layout as Order_menuAdapter_dc.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.dc.model.MerchantFoodModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDViewBinder;

import java.util.List;

import xin.bobojia.www.R;

public class SubmitOrderFoodAdapter_dc extends SDSimpleAdapter<MerchantFoodModel> {
	public SubmitOrderFoodAdapter_dc(List<MerchantFoodModel> listModel, Activity activity) {
		super(listModel, activity);
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent) {
		return R.layout.item_submit_order_food_dc;
	}

	@Override
	public void bindData(int position, View convertView, ViewGroup parent,
			MerchantFoodModel model) {
		TextView tv_name = get(R.id.tv_name, convertView);
		TextView tv_number = get(R.id.tv_number, convertView);
		TextView tv_price = get(R.id.tv_price, convertView);
		SDViewBinder.setTextView(tv_name, model.getName());
		// The count is prefixed with "×", so a number of 2 is shown as "×2"; the price uses the
		// model's preformatted string instead of being formatted here.
		SDViewBinder.setTextView(tv_number, "×" + model.getNumber());
		SDViewBinder.setTextView(tv_price, model.getPrice_format());
	}
}
