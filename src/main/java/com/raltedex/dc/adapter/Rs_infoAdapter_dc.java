/*
 * Binds Rs_infoModel entries to item_rs_info_dc rows, showing a name and a table time.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.dc.model.Rs_infoModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;

import java.util.List;

import xin.bobojia.www.R;

/**
 * 自定义Adapter
 * 
 */
public class Rs_infoAdapter_dc extends SDSimpleAdapter<Rs_infoModel> {
	public Rs_infoAdapter_dc(List<Rs_infoModel> listModel, Activity activity) {
		super(listModel, activity);
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent) {
		return R.layout.item_rs_info_dc;
	}

	@Override
	public void bindData(int position, View convertView, ViewGroup parent,
			Rs_infoModel model) {
		TextView tv_name = ViewHolder.get(R.id.tv_name, convertView);
		TextView tv_table_time_format = ViewHolder.get(
				R.id.tv_table_time_format, convertView);
		SDViewBinder.setTextView(tv_name, model.getName());
		// The table time is shown as the model's already formatted string; no date parsing happens
		// here, so the text is whatever getTable_time_format returns.
		SDViewBinder.setTextView(tv_table_time_format,
				model.getTable_time_format());
	}
}
