/*
 * Title bar cell: an image, text and another image in a centered row. Both images start hidden,
 * and each image setter sets the resource and hides the view for 0, so an unset side takes no
 * space.
 */
package com.raltedex.library.title;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One part of the title bar: left image, text, right image.
 */
public class SDTitleItem extends LinearLayout
{
	public ImageView mIvLeft;
	public TextView mTvTop;
	public ImageView mIvRight;

	public SDTitleItem(Context context)
	{
		super(context);
		setGravity(Gravity.CENTER);
		mIvLeft = new ImageView(context);
		mTvTop = new TextView(context);
		mTvTop.setTextColor(Color.WHITE);
		mIvRight = new ImageView(context);
		addView(mIvLeft);
		addView(mTvTop);
		addView(mIvRight);
		setImageLeft(0);
		setImageRight(0);
	}

	/**
	 * 0 hides the image.
	 */
	public void setImageLeft(int resId)
	{
		setImage(mIvLeft, resId);
	}

	public void setImageRight(int resId)
	{
		setImage(mIvRight, resId);
	}

	public void setTextTop(String text)
	{
		mTvTop.setText(text);
	}

	private static void setImage(ImageView iv, int resId)
	{
		iv.setImageResource(resId);
		// GONE rather than INVISIBLE, so a hidden image leaves no gap; setImageLeft(0) lets the
		// text sit at the item's left.
		iv.setVisibility(resId == 0 ? GONE : VISIBLE);
	}
}
