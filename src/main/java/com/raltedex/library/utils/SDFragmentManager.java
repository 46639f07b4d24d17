/*
 * Wraps one FragmentManager, committing single replace or remove transactions;
 * commitAllowingStateLoss lets them go through even after the activity's state is saved.
 */
package com.raltedex.library.utils;

import android.app.Fragment;
import android.app.FragmentManager;

public class SDFragmentManager
{
	private final FragmentManager mFm;

	public SDFragmentManager(FragmentManager fm)
	{
		mFm = fm;
	}

	public void replace(int containerId, Fragment fragment)
	{
		mFm.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
	}

	public void remove(Fragment fragment)
	{
		mFm.beginTransaction().remove(fragment).commitAllowingStateLoss();
	}
}
