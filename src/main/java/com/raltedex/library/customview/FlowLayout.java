/*
 * Lays children out in rows. onMeasure runs flow without placing anything, to learn the total
 * height and the widest row. onLayout runs the same pass again and places each child at its
 * measured size, so both passes must get the same width for rows to break the same way.
 */
package com.raltedex.library.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

// lays children left to right, starting a new row when one does not fit
public class FlowLayout extends ViewGroup
{
	private int mMaxX;

	public FlowLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec)
	{
		measureChildren(widthSpec, heightSpec);
		int padW = getPaddingLeft() + getPaddingRight();
		// With no width limit every child fits in one row, so the measured width is the sum of the
		// child widths.
		int w = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthSpec) - padW;
		int h = flow(w, false) + getPaddingTop() + getPaddingBottom();
		// mMaxX is set by the flow call above, so that call must come first.
		setMeasuredDimension(resolveSize(mMaxX + padW, widthSpec), resolveSize(h, heightSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		flow(r - l - getPaddingLeft() - getPaddingRight(), true);
	}

	// returns the rows' total height
	private int flow(int width, boolean layout)
	{
		int x = 0, y = 0, rowH = 0;
		mMaxX = 0;
		for (int i = 0; i < getChildCount(); i++)
		{
			View c = getChildAt(i);
			if (c.getVisibility() == GONE)
			{
				continue;
			}
			int cw = c.getMeasuredWidth(), ch = c.getMeasuredHeight();
			// The x > 0 test puts a child wider than the row on a row of its own, with no empty
			// row before it; with width 100, children of 60 and 50 give two rows.
			if (x > 0 && x + cw > width)
			{
				x = 0;
				y += rowH;
				rowH = 0;
			}
			if (layout)
			{
				c.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + cw, getPaddingTop() + y + ch);
			}
			x += cw;
			rowH = Math.max(rowH, ch);
			mMaxX = Math.max(mMaxX, x);
		}
		return y + rowH;
	}
}
