/*
 * Drives the main loop by hand: it sleeps and drains the main looper until the list has more than
 * two rows or about five seconds pass. It then reads the middle title, both filter titles and each
 * store row from the views the activity built.
 */
package com.raltedex.dc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.raltedex.fragment.BaseFragment;
import com.raltedex.library.title.SDTitleSimple;
import com.raltedex.library.view.SDLvCategoryView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xin.bobojia.www.R;

/**
 * Starts the launcher activity under Robolectric against the API server that is already running
 * (README), and prints what the screen shows. Run only when named: mvn test -Dtest=AppRun
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun
{
	@Test
	public void run() throws Exception
	{
		MainActivity_dc activity = Robolectric.setupActivity(MainActivity_dc.class);
		ListView lv = ((com.handmark.pulltorefresh.library.PullToRefreshListView) activity.findViewById(R.id.ptrlv_content)).getRefreshableView();
		// A count of 2 or less counts as not yet loaded; 100 rounds of 50 ms cap the wait at about
		// 5 s, and idle() runs the callbacks posted to the main looper.
		for (int i = 0; i < 100 && lv.getAdapter().getCount() <= 2; i++)
		{
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The title bar is read as child 0 of the first fragment's root view.
		SDTitleSimple title = (SDTitleSimple) ((android.view.ViewGroup) ((BaseFragment) activity.getFragmentManager().getFragments().get(0)).getView()).getChildAt(0);
		System.out.println("title: " + title.mTitleMiddle.mTvTop.getText());
		System.out.println("filters: " + ((SDLvCategoryView<?>) activity.findViewById(R.id.lcv_left)).mTvTitle.getText() + " | "
				+ ((SDLvCategoryView<?>) activity.findViewById(R.id.lcv_right)).mTvTitle.getText());
		for (int i = 0; i < lv.getAdapter().getCount(); i++)
		{
			// Each row is built fresh with a null convertView; rows without tv_name are skipped.
			android.view.View row = lv.getAdapter().getView(i, null, lv);
			if (row.findViewById(R.id.tv_name) != null)
			{
				System.out.println("store: " + ((TextView) row.findViewById(R.id.tv_name)).getText() + " | "
						+ ((TextView) row.findViewById(R.id.tv_address)).getText());
			}
		}
	}
}
