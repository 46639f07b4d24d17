/*
 * Dropdown filter. A click shows a popup list of the adapter below the view and switches the arrow
 * to its selected image. Picking a row marks that item and clears every other in the adapter's
 * data, puts its name in the title, closes the popup and tells the listener. Closing by any route
 * restores the normal arrow. The selection lives only in the items' flags, which getSelectedItem
 * scans.
 */
package com.raltedex.library.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raltedex.library.adapter.SDSimpleAdapter;

import java.util.List;

/**
 * A title and an arrow; a click opens a popup list of the adapter's items.
 */
public class SDLvCategoryView<T extends SDCategoryItem> extends LinearLayout
{
	public TextView mTvTitle;
	public ImageView mIvRight;
	public ListView mLv;
	protected PopupWindow mPop;
	protected SDSimpleAdapter<T> mAdapter;
	/**
	 * One config; getViewConfig changes which image view it drives, which is the arrow by default.
	 */
	private ViewConfig mConfig = new ViewConfig();
	private SDLvCategoryViewListener mListener;

	public interface SDLvCategoryViewListener
	{
		void onItemSelected(int position);
	}

	/**
	 * The arrow's images: selected while the popup is open, normal otherwise.
	 */
	public static class ViewConfig
	{
		private ImageView mIv;
		private int mNormal, mSelected;

		public ViewConfig setImageNormalResId(int id)
		{
			mNormal = id;
			return this;
		}

		public ViewConfig setImageSelectedResId(int id)
		{
			mSelected = id;
			return this;
		}
	}

	public SDLvCategoryView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setGravity(Gravity.CENTER);
		mTvTitle = new TextView(context);
		mIvRight = new ImageView(context);
		addView(mTvTitle);
		addView(mIvRight);
		// Points the config at the arrow right away, so the click and dismiss handlers have an
		// image view before any setup call.
		getViewConfig(mIvRight);
		mLv = new ListView(context);
		mLv.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				onPick(position);
			}
		});
		// Focusable, with its background set in initPop, so touching outside or pressing back
		// closes it through the dismiss listener.
		initPop(new PopupWindow(mLv, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true));
		setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mPop.showAsDropDown(SDLvCategoryView.this);
				mConfig.mIv.setImageResource(mConfig.mSelected);
			}
		});
	}

	/**
	 * Subclasses pass their own popup here; it becomes mPop and gets the same white background and
	 * arrow reset on dismiss.
	 */
	protected void initPop(PopupWindow pop)
	{
		mPop = pop;
		pop.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		pop.setOnDismissListener(new PopupWindow.OnDismissListener()
		{
			@Override
			public void onDismiss()
			{
				setStateNormal();
			}
		});
	}

	/**
	 * Returns the config for chaining, as in
	 * getViewConfig(mIvRight).setImageNormalResId(a).setImageSelectedResId(b).
	 */
	public ViewConfig getViewConfig(View v)
	{
		mConfig.mIv = (ImageView) v;
		return mConfig;
	}

	public void setStateNormal()
	{
		mConfig.mIv.setImageResource(mConfig.mNormal);
	}

	public void setTitle(String title)
	{
		mTvTitle.setText(title);
	}

	public void setListener(SDLvCategoryViewListener listener)
	{
		mListener = listener;
	}

	public void setAdapter(SDSimpleAdapter<T> adapter)
	{
		mAdapter = adapter;
		mLv.setAdapter(adapter);
	}

	public T getSelectedItem()
	{
		return selected(mAdapter);
	}

	/**
	 * Also usable without a click; with notify false the title and flags change silently, and with
	 * notify true the listener must be set.
	 */
	public void setSelected(int position, boolean notify)
	{
		done(mark(mAdapter, position).getName());
		if (notify)
		{
			mListener.onItemSelected(position);
		}
	}

	/**
	 * Hook for a row click; SD2LvCategoryView overrides it to add the right column.
	 */
	protected void onPick(int position)
	{
		setSelected(position, true);
	}

	/**
	 * Dismissing also fires the popup's dismiss listener, which restores the arrow.
	 */
	protected void done(String title)
	{
		setTitle(title);
		mPop.dismiss();
	}

	/**
	 * Selects the item at position, unselects the others.
	 */
	protected static <X extends SDCategoryItem> X mark(SDSimpleAdapter<X> adapter, int position)
	{
		// Works on the adapter's own list, so the flags stay in the models; position 1 in [a, b,
		// c] leaves only b selected and returns b. The position must lie within the list.
		List<X> list = adapter.getData();
		for (int i = 0; i < list.size(); i++)
		{
			list.get(i).setSelected(i == position);
		}
		adapter.notifyDataSetChanged();
		return list.get(position);
	}

	protected static <X extends SDCategoryItem> X selected(SDSimpleAdapter<X> adapter)
	{
		// The first selected item wins; null when no item is flagged.
		for (X item : adapter.getData())
		{
			if (item.isSelected())
			{
				return item;
			}
		}
		return null;
	}
}
