/*
 * A fragment base class that registers with SDEventManager for its whole life and builds its view
 * from the subclass's onCreateContentView. When the title type is TITLE, it stacks an
 * SDTitleSimple above that view. The order is: onCreateContentView (where setContentView may be
 * used), then the optional title wrap, then init. Title clicks and events go to no-op hooks that
 * subclasses override.
 */
package com.raltedex.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lidroid.xutils.ViewUtils;
import com.raltedex.constant.Constant;
import com.raltedex.library.title.SDTitleItem;
import com.raltedex.library.title.SDTitleSimple;
import com.raltedex.library.utils.SDFragmentManager;
import com.sunday.eventbus.SDBaseEvent;
import com.sunday.eventbus.SDEventManager;

public abstract class BaseFragment extends Fragment implements SDTitleSimple.SDTitleSimpleListener
{
	protected SDTitleSimple mTitle;
	/**
	 * Must be set before onCreateView runs; after that it has no effect.
	 */
	private Constant.TitleType mTitleType;
	/**
	 * Saved in onCreateView so that setContentView can inflate; setContentView cannot be used
	 * before onCreateView has run.
	 */
	private LayoutInflater mInflater;
	private ViewGroup mContainer;
	private SDFragmentManager mFragmentManager;

	protected abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Registered here and unregistered in onDestroy, so events reach the fragment while its
		// view is destroyed and recreated.
		SDEventManager.register(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		mInflater = inflater;
		mContainer = container;
		View view = onCreateContentView(inflater, container, savedInstanceState);
		// Without TITLE, mTitle stays null and the content view is returned as is.
		if (mTitleType == Constant.TitleType.TITLE)
		{
			LinearLayout ll = new LinearLayout(getActivity());
			ll.setOrientation(LinearLayout.VERTICAL);
			mTitle = new SDTitleSimple(getActivity());
			mTitle.setmListener(this);
			ll.addView(mTitle);
			ll.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			view = ll;
		}
		// Runs after the content view and any title exist, so subclasses can use both in init.
		init();
		return view;
	}

	protected void init()
	{
	}

	public void setmTitleType(Constant.TitleType titleType)
	{
		mTitleType = titleType;
	}

	/**
	 * Inflates the layout and fills its @ViewInject fields.
	 */
	protected View setContentView(int layoutId)
	{
		// Not attached to the container; the fragment manager attaches the view that is returned.
		View view = mInflater.inflate(layoutId, mContainer, false);
		ViewUtils.inject(this, view);
		return view;
	}

	protected boolean isEmpty(String text)
	{
		return TextUtils.isEmpty(text);
	}

	protected SDFragmentManager getSDFragmentManager()
	{
		if (mFragmentManager == null)
		{
			// Created lazily over the child fragment manager, so the fragments it manages are
			// nested in this one.
			mFragmentManager = new SDFragmentManager(getChildFragmentManager());
		}
		return mFragmentManager;
	}

	/**
	 * A no-op default for subclasses to override; it is called for events while the fragment is
	 * registered.
	 */
	public void onEventMainThread(SDBaseEvent event)
	{
	}

	@Override
	public void onCLickMiddle_SDTitleSimple(SDTitleItem v)
	{
	}

	@Override
	public void onCLickRight_SDTitleSimple(SDTitleItem v, int index)
	{
	}

	@Override
	public void onDestroy()
	{
		// Unregistered before super.onDestroy, pairing with the register call in onCreate.
		SDEventManager.unregister(this);
		super.onDestroy();
	}
}
