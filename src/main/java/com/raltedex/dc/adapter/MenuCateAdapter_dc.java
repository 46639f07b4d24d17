/*
 * Shows a list of menu categories and records, at construction, each category id's row position so
 * callers can map a category to its row. Each row shows the category name and is styled by the
 * model's selected flag. The id-to-position map is built only in the constructor, so it matches
 * the list as first passed in.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.dc.model.MerchantMenuCateModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDCollectionUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.utils.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xin.bobojia.www.R;

public class MenuCateAdapter_dc extends SDSimpleAdapter<MerchantMenuCateModel>
{
	/**
	 * Filled by findPosition. If two categories share an id, put overwrites the earlier entry, so
	 * the later position wins.
	 */
	private Map<Integer, Integer> mMapCateId_position = new HashMap<>();

	public MenuCateAdapter_dc(List<MerchantMenuCateModel> listModel, Activity activity)
	{
		super(listModel, activity);
		findPosition();
	}

	private void findPosition()
	{
		if (!SDCollectionUtil.isEmpty(mListModel))
		{
			for (int i = 0; i < mListModel.size(); i++)
			{
				mMapCateId_position.put(mListModel.get(i).getId(), i);
			}
		}
	}

	/**
	 * Returns -1 when the id is zero or negative, or when it was not indexed. For example, with
	 * ids [7, 9], id 9 gives 1 and id 4 gives -1.
	 */
	public int getPositionByCateId(int id)
	{
		int position = -1;
		if (mListModel != null && id > 0 && mMapCateId_position.containsKey(id))
		{
			position = mMapCateId_position.get(id);
		}
		return position;
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent)
	{
		return R.layout.item_menu_cate_dc;
	}

	@Override
	public void bindData(final int position, View convertView, ViewGroup parent, final MerchantMenuCateModel model)
	{
		TextView tv_name = ViewHolder.get(R.id.tv_name, convertView);

		SDViewBinder.setTextView(tv_name, model.getName());

		// Both branches set the text color and the background. A recycled row therefore never
		// keeps the look of the row it showed before.
		if (model.isSelected())
		{
			SDViewUtil.setTextViewColorResId(tv_name, R.color.main_color);
			SDViewUtil.setBackgroundColorResId(convertView, R.color.white);
		} else
		{
			SDViewUtil.setTextViewColorResId(tv_name, R.color.gray);
			SDViewUtil.setBackgroundColorResId(convertView, R.color.bg_item_menu_cate_normal);
		}
	}

}
