/*
 * Title bar in the app's main color, at least 48dp tall. It has a left item sized to its content,
 * a middle item that takes the remaining width, and a right strip of 48dp items built by
 * initRightItem. Clicks on the middle and right items go to one listener, which must be set before
 * the first such click; the left item gets no click handling here.
 */
package com.raltedex.library.title;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.raltedex.library.utils.SDResourcesUtil;
import com.raltedex.library.utils.SDViewUtil;

import xin.bobojia.www.R;

/**
 * Title bar: left item, middle item, right items.
 */
public class SDTitleSimple extends LinearLayout
{
	public SDTitleItem mTitleLeft;
	public SDTitleItem mTitleMiddle;
	public LinearLayout mLlRight;
	private SDTitleSimpleListener mListener;

	public interface SDTitleSimpleListener
	{
		void onCLickMiddle_SDTitleSimple(SDTitleItem v);

		void onCLickRight_SDTitleSimple(SDTitleItem v, int index);
	}

	public SDTitleSimple(Context context)
	{
		super(context);
		setBackgroundColor(SDResourcesUtil.getColor(R.color.main_color));
		setMinimumHeight(SDViewUtil.dp2px(48));
		mTitleLeft = new SDTitleItem(context);
		mTitleMiddle = new SDTitleItem(context);
		mLlRight = new LinearLayout(context);
		// the left item shows a back image by default; screens clear it with setLeftImageLeft(0)
		mTitleLeft.setImageLeft(android.R.drawable.ic_menu_revert);
		addView(mTitleLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		// Width 0 with weight 1 gives the middle item whatever width the side parts leave.
		addView(mTitleMiddle, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		addView(mLlRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		mTitleMiddle.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mListener.onCLickMiddle_SDTitleSimple(mTitleMiddle);
			}
		});
	}

	public void setmListener(SDTitleSimpleListener listener)
	{
		mListener = listener;
	}

	public void setLeftImageLeft(int resId)
	{
		mTitleLeft.setImageLeft(resId);
	}

	public void setMiddleImageLeft(int resId)
	{
		mTitleMiddle.setImageLeft(resId);
	}

	public void setMiddleTextTop(String text)
	{
		mTitleMiddle.setTextTop(text);
	}

	public void setMiddleImageRight(int resId)
	{
		mTitleMiddle.setImageRight(resId);
	}

	/**
	 * Replaces every right item, so indexes restart at 0; initRightItem(2) makes items 0 and 1,
	 * which getItemRight reads back.
	 */
	public void initRightItem(int count)
	{
		mLlRight.removeAllViews();
		for (int i = 0; i < count; i++)
		{
			// Final copies so each click reports its own item and index.
			final int index = i;
			final SDTitleItem item = new SDTitleItem(getContext());
			item.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					mListener.onCLickRight_SDTitleSimple(item, index);
				}
			});
			mLlRight.addView(item, new LayoutParams(SDViewUtil.dp2px(48), LayoutParams.MATCH_PARENT));
		}
	}

	public SDTitleItem getItemRight(int index)
	{
		// Gives null for an index the last initRightItem call did not create.
		return (SDTitleItem) mLlRight.getChildAt(index);
	}
}
