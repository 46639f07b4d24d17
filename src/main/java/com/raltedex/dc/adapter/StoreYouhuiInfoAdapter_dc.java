/*
 * Lists a store's promotion items, each row showing an icon from the model's drawable resource id
 * beside its description.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.dc.model.Promote_infoItemModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDViewBinder;

import java.util.List;

import xin.bobojia.www.R;

/**
 * 商家优惠信息
 */
public class StoreYouhuiInfoAdapter_dc extends
		SDSimpleAdapter<Promote_infoItemModel> {

	public StoreYouhuiInfoAdapter_dc(List<Promote_infoItemModel> listModel,
			Activity activity) {
		super(listModel, activity);
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent) {
		return R.layout.item_store_youhui_info_dc;
	}

	@Override
	public void bindData(int position, View convertView, ViewGroup parent,
			Promote_infoItemModel model) {
		// These view ids carry an item_merchant_dc_youhui_info prefix, unlike the plain iv_image
		// and tv_content used by StoreYouhuiInfoDetailAdapter_dc, so the two layouts cannot be
		// swapped between the adapters.
		ImageView iv_image = get(R.id.item_merchant_dc_youhui_info_iv_image,
				convertView);
		TextView tv_content = get(R.id.item_merchant_dc_youhui_info_tv_content,
				convertView);
		iv_image.setImageResource(model.getImageResId());
		SDViewBinder.setTextView(tv_content, model.getDescription());
	}
}
