/*
 * A dialog built in code that shows one MerchantFoodModel with a count row. setModel must be
 * called before the minus or plus button is clicked, since both handlers change mModel directly
 * and then rebind the count. Each change is then reported to the optional MenuFoodAdapterListener.
 * setmIsAllowAddCart gates only the plus button.
 */
package com.raltedex.dc.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.dc.adapter.MenuFoodAdapter_dc;
import com.raltedex.dc.model.MerchantFoodModel;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.utils.SDViewBinder;

import xin.bobojia.www.R;

/**
 * A food's image, name, price and count; minus and plus change the count like the menu row.
 */
public class FoodDetailDialog extends SDDialogCustom
{
	public ImageView mIvImage, mIvPlus;
	public TextView mTvName, mTvPrice, mTvMinus, mTvNumber;
	/**
	 * Optional; when it is null, count changes stay local to the dialog and the model.
	 */
	private MenuFoodAdapter_dc.MenuFoodAdapterListener mListenerFood;
	/**
	 * Compared against 1 on every plus click, so changing it later takes effect at once.
	 */
	private int mIsAllowAddCart;
	/**
	 * Shared with the caller: increase and reduce change this same object, so the caller's list
	 * sees the new count.
	 */
	private MerchantFoodModel mModel;

	public FoodDetailDialog()
	{
		Context c = getContext();
		mIvImage = new ImageView(c);
		mTvName = new TextView(c);
		mTvPrice = new TextView(c);
		mTvMinus = new TextView(c);
		mTvNumber = new TextView(c);
		mIvPlus = new ImageView(c);
		mTvMinus.setText("－");
		mTvMinus.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// reduce stops at zero, but the listener is still told even when the count was
				// already zero.
				mModel.reduce();
				bindNumber();
				if (mListenerFood != null)
				{
					mListenerFood.onReduceClick(mModel, v);
				}
			}
		});
		mIvPlus.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// When adding is not allowed the click does nothing at all, and the listener is
				// not called.
				if (mIsAllowAddCart == 1)
				{
					mModel.increase();
					bindNumber();
					if (mListenerFood != null)
					{
						mListenerFood.onIncreseClick(mModel, v);
					}
				}
			}
		});
		// Image, name, price and a nested horizontal row of minus, count and plus are stacked
		// vertically. The inner row is horizontal by LinearLayout's default.
		LinearLayout ll = layout(c, mIvImage, mTvName, mTvPrice, layout(c, mTvMinus, mTvNumber, mIvPlus));
		ll.setOrientation(LinearLayout.VERTICAL);
		setContentView(ll);
		// Starts enabled, which also sets the plus icon.
		setmIsAllowAddCart(1);
	}

	/**
	 * Wraps the views in a LinearLayout in argument order; the caller sets the orientation.
	 */
	private static LinearLayout layout(Context c, View... views)
	{
		LinearLayout ll = new LinearLayout(c);
		for (View v : views)
		{
			ll.addView(v);
		}
		return ll;
	}

	public FoodDetailDialog setmListener(MenuFoodAdapter_dc.MenuFoodAdapterListener listener)
	{
		mListenerFood = listener;
		return this;
	}

	/**
	 * Only 1 enables the plus button.
	 */
	public void setmIsAllowAddCart(int isAllowAddCart)
	{
		mIsAllowAddCart = isAllowAddCart;
		mIvPlus.setImageResource(isAllowAddCart == 1 ? R.drawable.ic_plus_food_count_dc : R.drawable.ic_plus_food_count_disable_dc);
	}

	public void setModel(MerchantFoodModel model)
	{
		mModel = model;
		SDViewBinder.setImageView(model.getImage(), mIvImage);
		SDViewBinder.setTextView(mTvName, model.getName());
		SDViewBinder.setTextView(mTvPrice, model.getPrice_format());
		bindNumber();
	}

	private void bindNumber()
	{
		// Redraws only the count, since the image, name and price don't change on a click.
		SDViewBinder.setTextView(mTvNumber, String.valueOf(mModel.getNumber()));
	}
}
