/*
 * After the parent's next layout, measures how wide child 1 wants to be and reports that to the
 * listener together with the parent's widths, so child 0 can be sized to the rest.
 */
package com.raltedex.library.customview;

import android.view.View;
import android.view.ViewGroup;

public class SDWeightLinearLayout
{
	public interface CalculateWidthListener
	{
		void onResult(int width0, int width1, int widthParent, int widthLeft, ViewGroup parent);
	}

	// After layout: width1 is child 1's wanted width (0 when GONE, margins included; it may be
	// squeezed on screen), widthLeft what remains of the parent's content width for child 0.
	public static void calculateWidth(final ViewGroup parent, final CalculateWidthListener listener)
	{
		parent.post(new Runnable()
		{
			@Override
			public void run()
			{
				int wp = parent.getWidth();
				View c1 = parent.getChildAt(1);
				int w1 = 0;
				if (c1.getVisibility() != View.GONE)
				{
					// measure(0, 0) passes UNSPECIFIED specs, so the child reports its natural
					// width without regard to the parent.
					c1.measure(0, 0);
					w1 = c1.getMeasuredWidth();
					if (c1.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
					{
						ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) c1.getLayoutParams();
						w1 += lp.leftMargin + lp.rightMargin;
					}
				}
				// A parent not yet laid out has width 0 and gets no callback; for a parent of 720
				// with 20 + 20 padding and w1 of 200, widthLeft is 480.
				if (wp > 0)
				{
					listener.onResult(parent.getChildAt(0).getWidth(), w1, wp, wp - parent.getPaddingLeft() - parent.getPaddingRight() - w1, parent);
				}
			}
		});
	}
}
