/*
 * Binds the same Promote_infoItemModel data as StoreYouhuiInfoAdapter_dc, but into the
 * item_store_youhui_info_detail_dc layout, whose views use the plain ids iv_image and tv_content.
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
public class StoreYouhuiInfoDetailAdapter_dc extends
		SDSimpleAdapter<Promote_infoItemModel> {

	public StoreYouhuiInfoDetailAdapter_dc(
			List<Promote_infoItemModel> listModel, Activity activity) {
		super(listModel, activity);
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent) {
		return R.layout.item_store_youhui_info_detail_dc;
	}

	@Override
	public void bindData(int position, View convertView, ViewGroup parent,
			Promote_infoItemModel model) {
		ImageView iv_image = get(R.id.iv_image, convertView);
		TextView tv_content = get(R.id.tv_content, convertView);
		// The icon is a resource id from getImageResId, set straight with setImageResource rather
		// than through SDViewBinder, so it names a packaged drawable, not a loaded image.
		iv_image.setImageResource(model.getImageResId());
		SDViewBinder.setTextView(tv_content, model.getDescription());
	}
}
