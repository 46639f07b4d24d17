/*
 * Lists fee lines for order submission from FeeInfoDcModel, one row per fee with its name and
 * value.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.dc.model.FeeInfoDcModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;

import java.util.List;

import xin.bobojia.www.R;

/**
 * 自定义Adapter
 * 
 */
public class SubmitOrderFeeAdapter_dc extends SDSimpleAdapter<FeeInfoDcModel> {
	public SubmitOrderFeeAdapter_dc(List<FeeInfoDcModel> listModel, Activity activity) {
		super(listModel, activity);
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent) {
		return R.layout.item_submit_order_fee_dc;
	}

	@Override
	public void bindData(int position, View convertView, ViewGroup parent,
			FeeInfoDcModel model) {
		TextView tv_name = get(R.id.tv_name, convertView);
		TextView tv_state = get(R.id.tv_state, convertView);
		SDViewBinder.setTextView(tv_name, model.getName());
		SDViewBinder.setTextView(tv_state, model.getValue());
		// The value's text color comes from the model's color resource id and is set again on
		// every bind, so each fee row keeps its own color even when a row view is bound again.
		SDViewUtil.setTextViewColorResId(tv_state,model.getValueColorResId());
	}
}
