/*
 * Static view shortcuts: visibility, colors from resources, width, dp conversion and refilling an
 * adapter's list.
 */
package com.raltedex.library.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raltedex.dc.App;

import java.util.List;

public class SDViewUtil
{
	public static void hide(View v)
	{
		v.setVisibility(View.GONE);
	}

	public static void show(View v)
	{
		v.setVisibility(View.VISIBLE);
	}

	public static void setTextViewColorResId(TextView tv, int colorRes)
	{
		tv.setTextColor(SDResourcesUtil.getColor(colorRes));
	}

	public static void setBackgroundColorResId(View v, int colorRes)
	{
		v.setBackgroundColor(SDResourcesUtil.getColor(colorRes));
	}

	public static void setBackgroundDrawable(View v, Drawable d)
	{
		v.setBackground(d);
	}

	// fills current in place (the adapter holds it by reference) and notifies at once
	public static <T> void updateAdapterByList(List<T> current, List<T> incoming, BaseAdapter adapter, boolean isLoadMore)
	{
		// A fresh load replaces the contents and a load-more appends; a null incoming page still
		// notifies, so a refresh with nothing clears the list.
		if (!isLoadMore)
		{
			current.clear();
		}
		if (incoming != null)
		{
			current.addAll(incoming);
		}
		adapter.notifyDataSetChanged();
	}

	public static void setViewWidth(View v, int px)
	{
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (lp == null)
		{
			// A view not yet in a layout has no params; the new ones keep height at wrap_content.
			lp = new ViewGroup.LayoutParams(px, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		lp.width = px;
		v.setLayoutParams(lp);
	}

	public static int dp2px(float dp)
	{
		// Rounds to the nearest pixel: 1dp at density 2.625 gives 3.125, which casts to 3.
		return (int) (dp * App.getApplication().getResources().getDisplayMetrics().density + 0.5f);
	}
}
