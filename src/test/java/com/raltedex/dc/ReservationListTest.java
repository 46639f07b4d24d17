/*
 * Drives the restaurant reservation list screen of MainActivity_dc under Robolectric against a
 * local HTTP server. setUp starts that server on port 8787 before every test, and tearDown stops
 * it. Each test calls launch, which builds the activity and blocks until the first page of names
 * is listed. The test then acts through pulls, clicks or posted events and checks the list, title,
 * banner or started intent. Replies arrive on other threads in real time while the main looper is
 * paused, so every wait in await alternates real sleeps with looper advances.
 */
package com.raltedex.dc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.raltedex.dc.config.AppConfig_dc;
import com.raltedex.event.EnumEventTag;
import com.raltedex.library.title.SDTitleSimple;
import com.raltedex.library.view.SD2LvCategoryView;
import com.raltedex.library.view.SDCategoryItem;
import com.raltedex.library.view.SDLvCategoryView;
import com.sun.net.httpserver.HttpServer;
import com.sunday.eventbus.SDEventManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import xin.bobojia.www.R;

@RunWith(RobolectricTestRunner.class)
public class ReservationListTest
{
	/**
	 * Twelve store names in the order the tests expect the list to show them; ALL is the full list
	 * once the last page is in.
	 */
	private static final List<String> ALL = Arrays.asList("老码头火锅", "川渝火锅", "牛油火锅", "鸳鸯锅", "羊蝎子", "涮肉坊",
			"蜀香阁", "麻辣小馆", "巴山食府", "米饭快餐", "粥面馆", "汉堡屋");
	/**
	 * P1 is the first five names and P2 the first ten, so successive pull-ups are expected to show
	 * 5, then 10, then all 12 rows. Both are views of ALL, and List.equals compares them element
	 * by element with the ArrayList that names builds.
	 */
	private static final List<String> P1 = ALL.subList(0, 5), P2 = ALL.subList(0, 10);
	private HttpServer server;
	private ActivityController<MainActivity_dc> ac;
	private MainActivity_dc act;
	private PullToRefreshListView ptr;

	@Before
	public void setUp() throws Exception
	{
		server = com.raltedex.stub.ApiServer.start(8787);
	}

	@After
	public void tearDown() throws Exception
	{
		// The server stops first; the short sleep and looper advance then run whatever is still
		// queued on the main thread before the activity is paused, stopped and destroyed.
		server.stop(0);
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
		if (ac != null)
		{
			ac.pause().stop().destroy();
		}
	}

	private void launch() throws Exception
	{
		// Destroys a previous activity so a test can relaunch, as the first test does after
		// changing stored settings.
		if (ac != null)
		{
			ac.pause().stop().destroy();
		}
		// setup drives the activity through create, start and resume and makes it visible, so the
		// list view exists when it is looked up.
		ac = Robolectric.buildActivity(MainActivity_dc.class).setup();
		act = ac.get();
		ptr = act.findViewById(R.id.ptrlv_content);
		awaitNames(P1);
	}

	private static void await(BooleanSupplier done) throws Exception
	{
		// Polls at most 100 times with 50 ms of real sleep each, about five seconds, and advances
		// the paused main looper by the same 50 ms so posted callbacks run. It never fails on
		// timeout; callers assert afterwards, and the trailing 300 ms advance lets work queued
		// after the condition held finish.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++)
		{
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
		}
		shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
	}

	private void awaitNames(List<String> expected) throws Exception
	{
		await(() -> names().equals(expected));
		assertEquals(expected, names());
	}

	private ListView lv()
	{
		return ptr.getRefreshableView();
	}

	private View row(int i)
	{
		// Adapter position 0 is not a store row, so data index i is read at position i + 1; each
		// call binds a fresh view rather than reading the one on screen.
		return lv().getAdapter().getView(i + 1, null, lv());
	}

	private static String text(View v)
	{
		return ((TextView) v).getText().toString();
	}

	private List<String> names()
	{
		List<String> r = new ArrayList<>();
		// Stops two short of the adapter count to leave out the extra rows before and after the
		// stores: with five stores the count is 7 and positions 1 to 5 are read.
		for (int i = 0; i < lv().getAdapter().getCount() - 2; i++)
		{
			r.add(text(row(i).findViewById(R.id.tv_name)));
		}
		return r;
	}

	private SDTitleSimple title()
	{
		// Assumes the title bar is the first child of the root view of the first attached
		// fragment.
		return (SDTitleSimple) ((ViewGroup) act.getFragmentManager().getFragments().get(0).getView()).getChildAt(0);
	}

	private String started()
	{
		// getNextStartedActivity removes the intent it returns, so each call sees the next start;
		// with none queued it returns null and this line throws.
		return shadowOf(act).getNextStartedActivity().getComponent().getClassName();
	}

	private void pull(boolean up)
	{
		// Scrolls to the last store row for a pull-up or the first for a pull-down, so the list
		// sits at the edge the gesture must start from.
		lv().setSelection(up ? lv().getCount() - 2 : 1);
		shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
		long t = SystemClock.uptimeMillis();
		// Forty moves of 10 px drag the finger 400 px from mid-height, upward when s is -10 and
		// downward when it is 10, all timestamped within 50 ms of the down event.
		int y = ptr.getHeight() / 2, s = up ? -10 : 10;
		ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
		for (int d = 1; d <= 40; d++)
		{
			ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + d, MotionEvent.ACTION_MOVE, 10, y + d * s, 0));
		}
		ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y + 40 * s, 0));
	}

	private static void assertShown(View v, boolean shown)
	{
		assertEquals(shown ? View.VISIBLE : View.GONE, v.getVisibility());
	}

	// title, stores, banner, filters; stored location and plugin left image
	@Test
	public void opensWithTitleStoresBannerAndFilters() throws Exception
	{
		launch();
		SDTitleSimple t = title();
		assertEquals("定位中", text(t.mTitleMiddle.mTvTop));
		assertShown(t.mTitleLeft.mIvLeft, false);
		// getCreatedFromResId gives the resource id the shadowed drawable was built from, so the
		// icon can be compared with a drawable id.
		assertEquals(R.drawable.ic_location_title_dc, shadowOf(t.mTitleMiddle.mIvLeft.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.ic_search_white_title_dc, shadowOf(t.getItemRight(0).mIvLeft.getDrawable()).getCreatedFromResId());
		View r = row(2);
		assertEquals("中山五路2号", text(r.findViewById(R.id.tv_address)));
		assertEquals(5f, ((RatingBar) r.findViewById(R.id.rb_is_main)).getRating(), 0);
		for (int i = 0; i < 5; i++)
		{
			assertShown(row(i).findViewById(R.id.tv_closed), false);
		}
		ViewGroup advs = (ViewGroup) ((ViewGroup) act.findViewById(R.id.frag_reservation_list_fl_advs)).getChildAt(0);
		assertEquals(3, advs.getChildCount());
		ImageView iv = r.findViewById(R.id.iv_image), ad = (ImageView) advs.getChildAt(1);
		// Images load over the network, so the row image and the second banner child are awaited
		// until both have drawables.
		await(() -> iv.getDrawable() != null && ad.getDrawable() != null);
		assertNotNull(iv.getDrawable());
		assertNotNull(ad.getDrawable());
		assertEquals("商家分类", text(((SDLvCategoryView<?>) act.findViewById(R.id.lcv_left)).mTvTitle));
		assertEquals("商圈", text(((SDLvCategoryView<?>) act.findViewById(R.id.lcv_right)).mTvTitle));
		// The stored location and the is_plugin_dc preference carry into the next launch, which
		// must show that location as the title along with the left title image.
		AppConfig_dc.setLocationCurrentDc("体育西路");
		AppConfig_dc.getSp().edit().putInt("is_plugin_dc", 1).apply();
		launch();
		assertEquals("体育西路", text(title().mTitleMiddle.mTvTop));
		assertShown(title().mTitleLeft.mIvLeft, true);
	}

	@Test
	public void pullUpAppendsPagesUntilTheLast() throws Exception
	{
		launch();
		pull(true);
		awaitNames(P2);
		pull(true);
		awaitNames(ALL);
		// A third pull-up, after all twelve names are listed, produces only the toast; the spinner
		// is off and the list is unchanged.
		pull(true);
		assertEquals("未找到更多数据", ShadowToast.getTextOfLatestToast());
		assertFalse(ptr.isRefreshing());
		assertEquals(ALL, names());
	}

	@Test
	public void pullDownReplacesWithPageOne() throws Exception
	{
		launch();
		pull(true);
		awaitNames(P2);
		pull(false);
		awaitNames(P1);
	}

	// a pick after a load-more lists that category from its first page
	@Test
	public void categoryPickAfterLoadMoreListsItsFirstPage() throws Exception
	{
		launch();
		pull(true);
		awaitNames(P2);
		SDLvCategoryView<?> c = act.findViewById(R.id.lcv_left);
		c.performClick();
		// Position 2 of the left category list yields the three names below; the first of them is
		// shown closed and the second open.
		shadowOf(c.mLv).performItemClick(2);
		awaitNames(Arrays.asList("蜀香阁", "麻辣小馆", "巴山食府"));
		assertEquals("川菜", text(c.mTvTitle));
		assertShown(row(0).findViewById(R.id.tv_closed), true);
		assertShown(row(1).findViewById(R.id.tv_closed), false);
	}

	// sub-areas open and send aid and qid; a single id-0 sub-area picks directly with qid 0
	@Test
	public void areaPicks() throws Exception
	{
		launch();
		SD2LvCategoryView<?, ?> a = act.findViewById(R.id.lcv_right);
		a.performClick();
		// Picking left entry 2 only fills the right list with three entries, 北京路 at position 1,
		// while no dialog is showing.
		shadowOf(a.mLvLeft).performItemClick(2);
		assertEquals("北京路", ((SDCategoryItem) a.mLvRight.getAdapter().getItem(1)).getName());
		assertEquals(3, a.mLvRight.getAdapter().getCount());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		shadowOf(a.mLvRight).performItemClick(1);
		awaitNames(Arrays.asList("川渝火锅", "蜀香阁"));
		a.performClick();
		shadowOf(a.mLvLeft).performItemClick(1);
		awaitNames(Arrays.asList("老码头火锅", "羊蝎子", "麻辣小馆", "粥面馆"));
		assertEquals("天河", text(a.mTvTitle));
	}

	@Test
	public void storeTapOpensDetail() throws Exception
	{
		launch();
		// List position 3 is the third store, because position 0 is the extra leading row; its
		// intent carries extra_id 3 and extra_index 1.
		shadowOf(lv()).performItemClick(3);
		Intent i = shadowOf(act).getNextStartedActivity();
		assertEquals(StoreDetailActivity_dc.class.getName(), i.getComponent().getClassName());
		assertEquals(3, i.getIntExtra("extra_id", 0));
		assertEquals(1, i.getIntExtra("extra_index", 0));
	}

	@Test
	public void closedBannerStaysClosed() throws Exception
	{
		launch();
		ViewGroup fl = act.findViewById(R.id.frag_reservation_list_fl_advs);
		ViewGroup advs = (ViewGroup) fl.getChildAt(0);
		// Clicking child 2 of the banner closes it; once the looper runs, the banner container is
		// empty, and a later pull-down refresh that completes does not refill it.
		advs.getChildAt(2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, fl.getChildCount());
		pull(false);
		assertTrue(ptr.isRefreshing());
		await(() -> !ptr.isRefreshing());
		assertEquals(0, fl.getChildCount());
	}

	@Test
	public void titleOpensLocationAndSearch() throws Exception
	{
		launch();
		title().mTitleMiddle.performClick();
		assertEquals(SearchLocationActivity_dc.class.getName(), started());
		title().getItemRight(0).performClick();
		assertEquals(SearchActivity_dc.class.getName(), started());
	}

	// after a load-more: title shows the new location, list reloads from page 1
	@Test
	public void locationChangeUpdatesTitleAndReloads() throws Exception
	{
		launch();
		pull(true);
		awaitNames(P2);
		AppConfig_dc.setLocationCurrentDc("江南大道");
		SDEventManager.post(EnumEventTag.LOCATION_CHANGE_DC.ordinal());
		// The title is checked right after the post, before any wait, so the event has to update
		// it on the main thread at once.
		assertEquals("江南大道", text(title().mTitleMiddle.mTvTop));
		awaitNames(P1);
	}

	// a failed request leaves the list and stops the spinner
	@Test
	public void failedReloadKeepsList() throws Exception
	{
		launch();
		pull(true);
		awaitNames(P2);
		// With the server stopped, the pull-down request fails; the refresh indicator must still
		// start and then stop, and the ten names from before stay.
		server.stop(0);
		pull(false);
		assertTrue(ptr.isRefreshing());
		await(() -> !ptr.isRefreshing());
		assertFalse(ptr.isRefreshing());
		assertEquals(P2, names());
	}
}
