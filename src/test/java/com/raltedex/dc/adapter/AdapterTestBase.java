/*
 * A shared Robolectric base for the adapter tests: before each test it builds a bare Activity. The
 * helpers mount an adapter in a plain or sticky-header list as the activity's content and run the
 * main looper so rows are laid out. Rows, texts, visibility and drawable ids are then read from
 * the on-screen views. done waits for a dialog to close, started checks the next launched
 * activity, and json, list and food build the input models.
 */
package com.raltedex.dc.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltedex.dc.model.MerchantFoodModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import se.emilsjolander.stickylistheaders.WrapperView;

import xin.bobojia.www.R;

@RunWith(RobolectricTestRunner.class)
public abstract class AdapterTestBase
{
	protected Activity act;

	@Before
	public void startActivity()
	{
		act = Robolectric.buildActivity(Activity.class).setup().get();
	}

	protected ListView lv(BaseAdapter a)
	{
		ListView lv = new ListView(act);
		lv.setAdapter(a);
		// Setting the list as content view gives it a size, so the idle that follows lays out rows
		// as children for row to find.
		act.setContentView(lv);
		idle();
		return lv;
	}

	// a sticky-header list as a screen shows it; its rows are WrapperViews of header and item
	protected ListView sticky(StickyListHeadersAdapter a)
	{
		StickyListHeadersListView s = new StickyListHeadersListView(act);
		s.setAdapter(a);
		act.setContentView(s);
		idle();
		return s.getWrappedList();
	}

	protected static View item(ListView lv, int i)
	{
		return ((WrapperView) row(lv, i)).getItem();
	}

	// the header text over row i, or null inside a run
	protected static String header(ListView lv, int i)
	{
		View h = ((WrapperView) row(lv, i)).getHeader();
		return h == null ? null : text(h, R.id.tv_name);
	}

	protected static View row(ListView lv, int i)
	{
		idle();
		// Only rows laid out on screen are children, so a position before getFirstVisiblePosition
		// or past the screen gives null; the idle first finishes pending layout.
		return lv.getChildAt(i - lv.getFirstVisiblePosition());
	}

	protected static String text(View v, int id)
	{
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	protected static boolean shown(View v, int id)
	{
		return v.findViewById(id).getVisibility() == View.VISIBLE;
	}

	protected static int icon(View v, int id)
	{
		return shadowOf(((ImageView) v.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	protected static <T> T json(String s, Class<T> c)
	{
		return JSON.parseObject(s, c);
	}

	protected static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static void done() throws InterruptedException
	{
		// Waits up to 200 rounds of 25 ms, about five seconds, for the latest dialog to close,
		// then asserts it closed. A dialog must have been shown earlier in the test for
		// getLatestDialog to return one.
		for (int i = 0; i < 200 && ShadowDialog.getLatestDialog().isShowing(); i++)
		{
			Thread.sleep(25);
			idle();
		}
		assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
	}

	protected Intent started(Class<?> c)
	{
		Intent i = shadowOf(act).getNextStartedActivity();
		assertEquals(c.getName(), i.getComponent().getClassName());
		return i;
	}

	@SafeVarargs
	protected static <T> List<T> list(T... a)
	{
		// Copies into an ArrayList because the list from Arrays.asList is fixed-size, and an
		// adapter given this list can then add or remove entries.
		return new ArrayList<>(Arrays.asList(a));
	}

	protected static MerchantFoodModel food(int id, int cate, double price, int number)
	{
		MerchantFoodModel f = new MerchantFoodModel();
		f.setId(id);
		f.setCate_id(cate);
		// Category names become "c" plus the category id and food names "f" plus the food id,
		// which is what assertions such as f1 or c3 compare against.
		f.setCateName("c" + cate);
		f.setName("f" + id);
		f.setPrice(price);
		f.setNumber(number);
		return f;
	}
}
