/*
 * Fills list rows from Bcate_listModel items, using one layout for every position and showing each
 * item's name. The model's selected flag picks the row background, so toggling selection and
 * refreshing the list is enough to move the highlight.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.dc.model.Bcate_listModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDResourcesUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;

import java.util.List;

import xin.bobojia.www.R;

/**
 * Store categories, drawn like the rows of CategoryQuanRightAdapter_dc.
 */
public class CategoryStoreAdapter_dc extends SDSimpleAdapter<Bcate_listModel>
{
	public CategoryStoreAdapter_dc(List<Bcate_listModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent)
	{
		// Every row shares one layout, whatever the position.
		return R.layout.item_category_right_dc;
	}

	@Override
	public void bindData(int position, View convertView, ViewGroup parent, Bcate_listModel model)
	{
		TextView tvTitle = ViewHolder.get(R.id.item_category_right_tv_title, convertView);
		SDViewBinder.setTextView(tvTitle, model.getName());
		// Each branch sets a background, so a reused row view never keeps the selected look of the
		// model it showed before.
		if (model.isSelected())
		{
			convertView.setBackgroundResource(R.drawable.bg_category_item_selected_right_dc);
		} else
		{
			convertView.setBackgroundColor(SDResourcesUtil.getColor(R.color.bg_gray_categoryview_item_select));
		}
	}
}
