/*
 * Shows the food list under sticky category headers, with plus and minus buttons that change each
 * food's count. At construction, findPosition indexes rows by food id and by the start of each
 * category run. getHeaderId returns the category id, so consecutive rows with the same category
 * share one header. A click changes the model, refreshes that row through updateItem, then tells
 * the optional listener. updateNumber copies counts from another list onto the matching rows, and
 * tapping the image opens a detail dialog that refreshes the row when dismissed.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.dc.dialog.FoodDetailDialog;
import com.raltedex.dc.model.MerchantFoodModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.utils.SDCollectionUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.utils.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import xin.bobojia.www.R;

public class MenuFoodAdapter_dc extends SDSimpleAdapter<MerchantFoodModel> implements StickyListHeadersAdapter
{
	/**
	 * Maps each food id to its row. A duplicate id keeps the last position seen.
	 */
	private Map<Integer, Integer> mMapId_position = new HashMap<>();
	/**
	 * Maps a category id to the first row of a run of that category. If a category appears in two
	 * separate runs, the later run's start overwrites the earlier one.
	 */
	private Map<Integer, Integer> mMapCateId_position = new HashMap<>();
	/**
	 * A value of 1 enables the plus button. Any other value shows the disabled icon and removes
	 * the click handler.
	 */
	private int mIsAllowAddCart = 1;
	private MenuFoodAdapterListener mListener;

	public void setmListener(MenuFoodAdapterListener mListener)
	{
		this.mListener = mListener;
	}

	public interface MenuFoodAdapterListener
	{
		void onIncreseClick(MerchantFoodModel model, View view);

		void onReduceClick(MerchantFoodModel model, View view);
	}

	public MenuFoodAdapter_dc(List<MerchantFoodModel> listModel, Activity activity, int is_allow_add_cart)
	{
		super(listModel, activity);
		mIsAllowAddCart = is_allow_add_cart;
		findPosition();
	}

	public MenuFoodAdapter_dc(List<MerchantFoodModel> listModel, Activity activity)
	{
		this(listModel, activity, 1);
	}

	/**
	 * For each incoming model whose id is indexed, copies its number onto the adapter's own model
	 * and refreshes that row. Unknown ids are skipped.
	 */
	public void updateNumber(List<MerchantFoodModel> listModel)
	{
		if (!SDCollectionUtil.isEmpty(listModel))
		{
			for (MerchantFoodModel model : listModel)
			{
				int foodId = model.getId();
				if (mMapId_position.containsKey(foodId))
				{
					int position = mMapId_position.get(foodId);
					getItem(position).setNumber(model.getNumber());
					updateItem(position);
				}
			}
		}

	}

	private void findPosition()
	{
		if (!SDCollectionUtil.isEmpty(mListModel))
		{
			// Starts at 0, so the first row registers its category unless that category id is 0.
			// For cate ids [3, 3, 5, 3]: row 0 puts 3→0, row 2 puts 5→2, and row 3 overwrites 3→3.
			int cateId = 0;
			for (int i = 0; i < mListModel.size(); i++)
			{
				MerchantFoodModel model = mListModel.get(i);

				mMapId_position.put(model.getId(), i);
				if (cateId != model.getCate_id())
				{
					cateId = model.getCate_id();
					mMapCateId_position.put(cateId, i);
				}
			}
		}

	}

	/**
	 * Returns -1 for a non-positive or unindexed category id. Otherwise it returns the start row
	 * from mMapCateId_position.
	 */
	public int getPositionByCateId(int cateId)
	{
		int position = -1;
		if (mListModel != null && cateId > 0)
		{
			if (mMapCateId_position.containsKey(cateId))
			{
				position = mMapCateId_position.get(cateId);
			}
		}
		return position;
	}

	/**
	 * Returns -1 for a non-positive or unindexed food id.
	 */
	public int getPositionByFoodId(int foodId)
	{
		int position = -1;
		if (mListModel != null && foodId > 0)
		{
			if (mMapId_position.containsKey(foodId))
			{
				position = mMapId_position.get(foodId);
			}
		}
		return position;
	}

	/**
	 * The minus button and the count are visible only when the number is above 0. The count text
	 * is set in both cases.
	 */
	@Override
	protected void onUpdateView(int position, View convertView, ViewGroup parent, MerchantFoodModel model)
	{
		ImageView iv_minus = get(R.id.iv_minus, convertView);
		TextView tv_number = get(R.id.tv_number, convertView);

		if (model.getNumber() > 0)
		{
			SDViewUtil.show(iv_minus);
			SDViewUtil.show(tv_number);
		} else
		{
			SDViewUtil.hide(iv_minus);
			SDViewUtil.hide(tv_number);
		}
		SDViewBinder.setTextView(tv_number, String.valueOf(model.getNumber()));
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent)
	{
		return R.layout.item_menu_food_dc;
	}

	@Override
	public void bindData(final int position, View convertView, ViewGroup parent, final MerchantFoodModel model)
	{
		final ImageView iv_image = get(R.id.iv_image, convertView);
		TextView tv_name = get(R.id.tv_name, convertView);
		TextView tv_buy_count = get(R.id.tv_buy_count, convertView);
		TextView tv_price = get(R.id.tv_price, convertView);
		ImageView iv_minus = get(R.id.iv_minus, convertView);
		ImageView iv_plus = get(R.id.iv_plus, convertView);

		// Count visibility is handled in this one place, shared with full binding.
		onUpdateView(position, convertView, parent, model);

		SDViewBinder.setImageView(model.getImage(), iv_image);
		SDViewBinder.setTextView(tv_name, model.getName());
		SDViewBinder.setTextView(tv_buy_count, String.valueOf(model.getBuy_count()));
		SDViewBinder.setTextView(tv_price, model.getPrice_format());
		// The position is captured at bind time. The listener receives the model after reduce()
		// has already changed it.
		iv_minus.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				model.reduce();
				updateItem(position);
				if (mListener != null)
				{
					mListener.onReduceClick(model, v);
				}

			}
		});
		// The else branch clears the listener, so a recycled view cannot keep a handler bound to
		// another row's model.
		if (mIsAllowAddCart == 1)
		{
			iv_plus.setImageResource(R.drawable.ic_plus_food_count_dc);
			iv_plus.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					model.increase();
					updateItem(position);
					if (mListener != null)
					{
						mListener.onIncreseClick(model, v);
					}
				}
			});
		} else
		{
			iv_plus.setImageResource(R.drawable.ic_plus_food_count_disable_dc);
			iv_plus.setOnClickListener(null);
		}
		iv_image.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				showFoodDetailDialog(model);
			}
		});
	}

	protected void showFoodDetailDialog(final MerchantFoodModel model)
	{
		FoodDetailDialog dialog = new FoodDetailDialog();
		dialog.setmListener(mListener);
		dialog.setmIsAllowAddCart(mIsAllowAddCart);
		// On dismiss, the row showing this model is refreshed, so any change the dialog made to
		// the model appears in the list.
		dialog.setmListener(new SDDialogCustom.SDDialogCustomListener()
		{
			@Override
			public void onDismiss(SDDialogCustom dialog)
			{
				updateItem(model);
			}

			@Override
			public void onClickConfirm(View v, SDDialogCustom dialog)
			{

			}

			@Override
			public void onClickCancel(View v, SDDialogCustom dialog)
			{

			}
		});
		dialog.setModel(model);
		dialog.show();
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent)
	{
		// Inflates the header layout only when there is no view to reuse. It then shows the
		// category name of the row at the given position.
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.item_menu_food_header_dc, null);
		}
		TextView tv_name = ViewHolder.get(R.id.tv_name, convertView);
		MerchantFoodModel model = getItem(position);
		SDViewBinder.setTextView(tv_name, model.getCateName());
		return convertView;
	}

	/**
	 * The sticky list groups consecutive rows whose category id is equal under one header.
	 */
	@Override
	public long getHeaderId(int position)
	{
		return getItem(position).getCate_id();
	}

}
