/*
 * Shows read-only rating rows: each item's name, its average point as text, and the same value
 * drawn as stars.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.raltedex.dc.model.Dp_dataModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDTypeParseUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;

import java.util.List;

import xin.bobojia.www.R;

/**
 * 评价
 */
public class Dp_dataOneAdapter_dc extends SDSimpleAdapter<Dp_dataModel>
{

	public Dp_dataOneAdapter_dc(List<Dp_dataModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent)
	{
		return R.layout.item_store_dp_data_one_dc;
	}

	@Override
	public void bindData(int position, View convertView, ViewGroup parent, final Dp_dataModel model)
	{
		TextView tv_name = ViewHolder.get(R.id.tv_name, convertView);
		TextView tv_avg_point = ViewHolder.get(R.id.tv_avg_point, convertView);
		RatingBar rb_avg_point = ViewHolder.get(R.id.rb_avg_point, convertView);
		SDViewBinder.setTextView(tv_name, model.getName());
		// The text view shows the avg_point string exactly as received.
		SDViewBinder.setTextView(tv_avg_point, model.getAvg_point());
		// The same string is parsed to a float by SDTypeParseUtil.getFloat for the rating bar, so
		// a value of "4.5" shows as 4.5 stars next to the text "4.5".
		SDViewBinder.setRatingBar(rb_avg_point, SDTypeParseUtil.getFloat(model.getAvg_point()));
	}
}
