/*
 * Lists place suggestions from the map search on the new delivery address screen, one suggestion
 * per row, showing its name and address.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.dc.model.BaiduSuggestionSearchModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;

import java.util.List;

import xin.bobojia.www.R;

/**
 * 新加收货地址 地图搜索
 */
public class AddAddressMapAdapter_dc extends SDSimpleAdapter<BaiduSuggestionSearchModel>
{

	public AddAddressMapAdapter_dc(List<BaiduSuggestionSearchModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent)
	{
		return R.layout.item_add_address_map_dc;
	}

	/**
	 * Binding fills only the two text fields from the suggestion model; which suggestion was
	 * tapped is left to whoever owns the list.
	 */
	@Override
	public void bindData(int position, View convertView, ViewGroup parent, BaiduSuggestionSearchModel model)
	{
		ImageView iv_image = ViewHolder.get(R.id.iv_image, convertView);
		TextView tv_name = ViewHolder.get(R.id.tv_name, convertView);

		TextView tv_address = ViewHolder.get(R.id.tv_address, convertView);

		// Name and address are bound as separate lines of the row, each copied unchanged from the
		// suggestion model.
		SDViewBinder.setTextView(tv_name, model.getName());
		SDViewBinder.setTextView(tv_address, model.getAddress());

	}
}
