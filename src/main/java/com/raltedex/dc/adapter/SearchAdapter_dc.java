/*
 * Shows mixed search results, stores and foods, in one list with sticky headers. Each position's
 * view type comes from the runtime class of its ContainerModel, and that type then picks the row
 * layout, the bind routine, the header text and the header id, so all four follow getItemViewType.
 * Tapping either kind of row opens StoreDetailActivity_dc, with a food row also passing its own
 * id.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.dc.StoreDetailActivity_dc;
import com.raltedex.dc.model.ContainerModel;
import com.raltedex.dc.model.SearchFoodModel;
import com.raltedex.dc.model.SearchStoreModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDViewBinder;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import xin.bobojia.www.R;

public class SearchAdapter_dc extends SDSimpleAdapter<ContainerModel> implements
		StickyListHeadersAdapter {
	/**
	 * The codes 0 and 1 are also returned as header ids, and the count of two in getViewTypeCount
	 * matches them.
	 */
	private static class ItemViewType {
		public static final int STORE = 0;
		public static final int FOOD = 1;
	}

	public SearchAdapter_dc(List<ContainerModel> listModel, Activity activity) {
		super(listModel, activity);
	}

	@Override
	public int getItemViewType(int position) {
		// A model that is neither a SearchStoreModel nor a SearchFoodModel keeps -1, which then
		// falls into the default branches below: layout 0, no binding and no header text.
		int type = -1;
		ContainerModel model = getItem(position);
		if (model instanceof SearchStoreModel) {
			type = ItemViewType.STORE;
		} else if (model instanceof SearchFoodModel) {
			type = ItemViewType.FOOD;
		}
		return type;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent) {
		int layoutId = 0;
		switch (getItemViewType(position)) {
		case ItemViewType.STORE:
			layoutId = R.layout.item_search_type_store_dc;
			break;
		case ItemViewType.FOOD:
			layoutId = R.layout.item_search_type_food_dc;
			break;

		default:
			break;
		}
		return layoutId;
	}

	@Override
	public void bindData(int position, View convertView, ViewGroup parent,
			ContainerModel model) {
		switch (getItemViewType(position)) {
		case ItemViewType.STORE:
			bindDataStore(position, convertView, parent, model);
			break;
		case ItemViewType.FOOD:
			bindDataFood(position, convertView, parent, model);
			break;

		default:
			break;
		}

	}

	private void bindDataStore(int position, View convertView,
			ViewGroup parent, ContainerModel containerModel) {
		ImageView iv_image = get(R.id.iv_image, convertView);
		TextView tv_name = get(R.id.tv_name, convertView);
		TextView tv_buy_count = get(R.id.tv_buy_count, convertView);
		// The cast rests on getItemViewType having matched SearchStoreModel for this position.
		final SearchStoreModel model = (SearchStoreModel) containerModel;
		SDViewBinder.setImageView(model.getPreview(), iv_image);
		SDViewBinder.setTextView(tv_name, model.getName());
		SDViewBinder.setTextView(tv_buy_count, model.getDc_buy_countFormat());
		// A new listener is set on each bind, replacing the one from any earlier item, so a tap
		// opens the store this row currently shows.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mActivity, StoreDetailActivity_dc.class);
				intent.putExtra("extra_id", model.getId());
				mActivity.startActivity(intent);
			}
		});
	}

	private void bindDataFood(int position, View convertView, ViewGroup parent,
			ContainerModel containerModel) {
		TextView tv_name = get(R.id.tv_name, convertView);
		TextView tv_name_store = get(R.id.tv_name_store, convertView);
		TextView tv_price = get(R.id.tv_price, convertView);
		final SearchFoodModel model = (SearchFoodModel) containerModel;
		SDViewBinder.setTextView(tv_name, model.getName());
		SDViewBinder.setTextView(tv_name_store, model.getLid_name());
		SDViewBinder.setTextView(tv_price, model.getPriceFormat());
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mActivity, StoreDetailActivity_dc.class);
				// For a food result, extra_id carries the food's location id, and the food's own
				// id goes in extra_food_id.
				intent.putExtra("extra_id", model.getLocation_id());
				intent.putExtra("extra_food_id", model.getId());
				mActivity.startActivity(intent);
			}
		});
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		// The header view is inflated only when none is passed in for reuse; either way its
		// tv_name is then relabeled for the position's type.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_search_type_header_dc, null);
		}
		TextView tv_header = get(R.id.tv_name, convertView);
		switch (getItemViewType(position)) {
		case ItemViewType.STORE:
			tv_header.setText("商家");
			break;
		case ItemViewType.FOOD:
			tv_header.setText("商品");
			break;

		default:
			break;
		}
		return convertView;
	}

	@Override
	public long getHeaderId(int position) {
		// StickyListHeaders places consecutive rows with equal header ids under one header, so
		// stores and foods each get a single header only while the list keeps each type together.
		return getItemViewType(position);
	}
}
