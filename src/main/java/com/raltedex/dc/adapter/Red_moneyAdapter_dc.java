/*
 * Lists DataModel entries in item_red_money_dc rows, showing a name, an amount of money, a date
 * and a use count.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.dc.model.DataModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.utils.SDFormatUtil;

import java.util.List;

import xin.bobojia.www.R;

/**
 * 自定义Adapter
 * 
 */
public class Red_moneyAdapter_dc extends SDSimpleAdapter<DataModel> {
	public Red_moneyAdapter_dc(List<DataModel> listModel, Activity activity) {
		super(listModel, activity);
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent) {
		return R.layout.item_red_money_dc;
	}

	@Override
	public void bindData(int position, View convertView, ViewGroup parent,
			DataModel model) {
		TextView tv_name = get(R.id.tv_name, convertView);
		TextView tv_money = get(R.id.tv_money, convertView);
		TextView tv_datetime = get(R.id.tv_datetime, convertView);
		TextView tv_has_time = get(R.id.tv_has_time, convertView);

		SDViewBinder.setTextView(tv_name, model.getName());
		// The amount is formatted with SDFormatUtil.formatMoneyChina before display; the date
		// string is shown as returned.
		SDViewBinder.setTextView(tv_money,
				SDFormatUtil.formatMoneyChina(model.getMoney()));
		SDViewBinder.setTextView(tv_datetime, model.getDatetime());
		// The count is wrapped as "×" + value + "次", so a has_time of 3 is shown as "×3次".
		SDViewBinder.setTextView(tv_has_time, "×" + model.getHas_time() + "次");
	}
}
