/*
 * Shows Score_listModel records in item_point_dc rows, one row per record with its time, score and
 * log text, looking child views up through the inherited get helper.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.dc.model.Score_listModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDViewBinder;

import java.util.List;

import xin.bobojia.www.R;

/**
 * 自定义Adapter
 * 
 */
public class PointAdapter_dc extends SDSimpleAdapter<Score_listModel> {
	public PointAdapter_dc(List<Score_listModel> listModel, Activity activity) {
		super(listModel, activity);
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent) {
		return R.layout.item_point_dc;
	}

	@Override
	public void bindData(int position, View convertView, ViewGroup parent,
			Score_listModel model) {
		TextView tv_flog_time = get(R.id.tv_flog_time, convertView);
		TextView tv_score = get(R.id.tv_score, convertView);
		TextView tv_log_info = get(R.id.tv_log_info, convertView);

		// All three values are set unformatted, as the model returns them, so any formatting of
		// the score or time has to be done in the model already.
		SDViewBinder.setTextView(tv_flog_time, model.getFlog_time());
		SDViewBinder.setTextView(tv_score, model.getScore());
		SDViewBinder.setTextView(tv_log_info,
				model.getLog_info());
	}
}
