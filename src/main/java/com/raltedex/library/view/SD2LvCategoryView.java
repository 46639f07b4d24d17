/*
 * Two-column picker built on SDLvCategoryView: the inherited list becomes the left column, and a
 * new right list sits beside it in an SD2LvPoper. A left pick marks the item. If the
 * NotifyDirecter says so, it closes with that name; otherwise it refills the right list from the
 * left adapter, which must implement DataOperater. A right pick records its state through that
 * same left adapter and closes with the right item's name. The adapter setters only store;
 * bindData attaches them to the lists.
 */
package com.raltedex.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.raltedex.library.adapter.SDSimpleAdapter;

import java.util.List;

/**
 * Two lists: a left pick either picks directly or fills the right list from the left's data.
 */
public class SD2LvCategoryView<L extends SDCategoryItem, RT extends SDCategoryItem> extends SDLvCategoryView<L>
{
	public ListView mLvLeft, mLvRight;
	private SDSimpleAdapter<RT> mAdapterRight;
	private SD2LvPoper.NotifyDirecter mNotifyDirecter;
	private SD2LvCategoryViewListener mListener2;
	/**
	 * The left position the right list was last filled from; right selections are stored against
	 * it.
	 */
	private int mPositionLeft;

	public interface SD2LvCategoryViewListener
	{
		void onItemSelected_left(int position, boolean notifyDirectly);

		void onItemSelected_right(int positionLeft, int positionRight);
	}

	public SD2LvCategoryView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		mLvLeft = mLv;
		mLvRight = new ListView(context);
		mLvRight.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				setSelectedRight(position, true);
			}
		});
		// Replaces the base popup, so mPop is the two-list one, and its dismiss still restores the
		// arrow through initPop.
		initPop(new SD2LvPoper(mLv, mLvRight));
	}

	public void setNotifyDirecter(SD2LvPoper.NotifyDirecter notifyDirecter)
	{
		mNotifyDirecter = notifyDirecter;
	}

	public void setListener(SD2LvCategoryViewListener listener)
	{
		mListener2 = listener;
	}

	public void setAdapterLeft(SDSimpleAdapter<L> adapter)
	{
		mAdapter = adapter;
	}

	public void setAdapterRight(SDSimpleAdapter<RT> adapter)
	{
		mAdapterRight = adapter;
	}

	public void bindData()
	{
		mLv.setAdapter(mAdapter);
		mLvRight.setAdapter(mAdapterRight);
	}

	public L getSelectedItemLeft()
	{
		return getSelectedItem();
	}

	public RT getSelectedItemRight()
	{
		return selected(mAdapterRight);
	}

	/**
	 * Sets both columns without opening the popup; notify governs only the right callback, and the
	 * left listener is not told.
	 */
	public void setSelected(int left, int right, boolean notify)
	{
		mark(mAdapter, left);
		fillRight(left);
		setSelectedRight(right, notify);
	}

	@Override
	protected void onPick(int position)
	{
		mark(mAdapter, position);
		// mNotifyDirecter and mListener2 are called without checks, so both must be set before the
		// first left pick.
		boolean direct = mNotifyDirecter.isNotifyDirectly();
		if (direct)
		{
			done(getSelectedItem().getName());
		} else
		{
			fillRight(position);
		}
		mListener2.onItemSelected_left(position, direct);
	}

	private void setSelectedRight(int position, boolean notify)
	{
		SD2LvPoper.DataOperater operater = (SD2LvPoper.DataOperater) mAdapter;
		for (int i = 0; i < mAdapterRight.getCount(); i++)
		{
			// Each right row's state goes into the left adapter's data, not into the right items;
			// position 2 of 4 stores false, false, true, false under mPositionLeft.
			operater.setSelected(mPositionLeft, i, i == position);
		}
		mAdapterRight.notifyDataSetChanged();
		done(mAdapterRight.getItem(position).getName());
		if (notify)
		{
			mListener2.onItemSelected_right(mPositionLeft, position);
		}
	}

	@SuppressWarnings("unchecked")
	private void fillRight(int left)
	{
		mPositionLeft = left;
		List<RT> list = mAdapterRight.getData();
		// Cleared and refilled in place because the right adapter holds this list by reference.
		list.clear();
		list.addAll((List<RT>) ((SD2LvPoper.DataOperater) mAdapter).getDataForRightOnLeftSelected(left));
		mAdapterRight.notifyDataSetChanged();
	}
}
