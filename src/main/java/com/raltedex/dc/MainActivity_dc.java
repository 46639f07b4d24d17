/*
 * The launch activity, which shows ReservationListFragment_dc filling the content area.
 */
package com.raltedex.dc;

import android.app.Activity;
import android.os.Bundle;

import com.raltedex.dc.fragment.ReservationListFragment_dc;

public class MainActivity_dc extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Adds the fragment only on first creation, because after a recreate the fragment manager
		// restores it and adding again would stack a duplicate.
		if (savedInstanceState == null)
		{
			getFragmentManager().beginTransaction().add(android.R.id.content, new ReservationListFragment_dc()).commit();
		}
	}
}
