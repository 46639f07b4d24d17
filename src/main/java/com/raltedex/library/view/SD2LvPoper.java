/*
 * Focusable popup, full width and as tall as its content, whose horizontal LinearLayout gives the
 * two lists equal halves. DataOperater and NotifyDirecter are the hooks SD2LvCategoryView reads
 * from its left adapter and its owner.
 */
package com.raltedex.library.view;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * The popup of SD2LvCategoryView: its two lists side by side.
 */
public class SD2LvPoper extends PopupWindow
{
	public interface DataOperater
	{
		Object getDataForRightOnLeftSelected(int positionLeft);

		void setSelected(int positionLeft, int positionRight, boolean selected);
	}

	public interface NotifyDirecter
	{
		boolean isNotifyDirectly();
	}

	public SD2LvPoper(ListView left, ListView right)
	{
		super(new LinearLayout(left.getContext()), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
		LinearLayout ll = (LinearLayout) getContentView();
		// Width 0 with weight 1 on both lists splits the row evenly.
		ll.addView(left, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		ll.addView(right, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
	}
}
