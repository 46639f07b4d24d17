/*
 * Checks adapters whose actions call the local HTTP server that startServer opens on port 8787
 * before each test: address, collection and exchange lists. A tap opens a confirm or menu dialog,
 * confirming sends a request, and done waits for the dialog to close. Results show up as events
 * posted on the event bus, listener calls counted in told, or removed rows.
 */
package com.raltedex.dc.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.raltedex.dc.ChangeAddressActivity_dc;
import com.raltedex.dc.StoreDetailActivity_dc;
import com.raltedex.dc.model.Collect_listModel;
import com.raltedex.dc.model.Consignee_listModel;
import com.raltedex.dc.model.DataModel;
import com.raltedex.event.EnumEventTag;
import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.library.dialog.SDDialogMenu;
import com.raltedex.stub.ApiServer;
import com.sun.net.httpserver.HttpServer;
import com.sunday.eventbus.SDBaseEvent;
import com.sunday.eventbus.SDEventManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import xin.bobojia.www.R;

public class ServerAdaptersTest extends AdapterTestBase
{
	private HttpServer server;
	/**
	 * Holds the tag ints of events received while this test object is registered on the event bus.
	 */
	private final List<Integer> events = new ArrayList<>();
	private int told;

	@Before
	public void startServer() throws Exception
	{
		server = ApiServer.start(8787);
	}

	@After
	public void stopServer()
	{
		server.stop(0);
	}

	/**
	 * SDEventManager calls this with each posted event while this object is registered; only the
	 * tag is kept.
	 */
	public void onEventMainThread(SDBaseEvent e)
	{
		events.add(e.getTagInt());
	}

	private static SDDialogConfirm confirm()
	{
		return (SDDialogConfirm) ShadowDialog.getLatestDialog();
	}

	private static Collect_listModel collect(int id, int link)
	{
		return json("{id:" + id + ",link_id:" + link + ",name:'s" + id + "'}", Collect_listModel.class);
	}

	private ListView cash(int id, String score)
	{
		ExchangeAdapter_dc a = new ExchangeAdapter_dc(list(json("{id:" + id + ",exchange_score:'" + score + "'}", DataModel.class)), act);
		// told counts listener calls, one per exchange the server accepts.
		a.setmListener(() -> told++);
		return lv(a);
	}

	private static void press(View v, int y)
	{
		// Presses down, advances the looper one second so the long-press timeout passes with the
		// finger held, then lifts at the same point; x 5 and the given y choose the row.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 5, y, 0));
		idle();
	}

	// marks, edit, delete only on confirm, event on status 1, a second delete answers 0
	@Test
	public void addressList() throws Exception
	{
		ListView lv = lv(new AddressListAdapter_dc(list(json("{id:1,is_main:1}", Consignee_listModel.class), json("{id:2}", Consignee_listModel.class)), act));
		View main = row(lv, 0), other = row(lv, 1);
		assertTrue(shown(main, R.id.iv_choice_select) && !shown(main, R.id.iv_choice_normal));
		assertTrue(shown(other, R.id.iv_choice_normal) && !shown(other, R.id.iv_choice_select));
		other.findViewById(R.id.iv_changeaddress).performClick();
		assertEquals(2, started(ChangeAddressActivity_dc.class).getIntExtra("extra_id", 0));
		// Registration covers only the deletes, so no other step's events are counted. The finally
		// block unregisters even when an assertion fails.
		SDEventManager.register(this);
		try
		{
			other.findViewById(R.id.iv_del_address).performClick();
			assertEquals("是否删除地址吗", confirm().mTvContent.getText().toString());
			confirm().mTvCancel.performClick();
			assertFalse(confirm().isShowing());
			// Deletes the same address twice; only the first answer posts
			// USER_DELIVERY_ADDRESS_CHANGE_DC, so events ends with one tag.
			for (int i = 0; i < 2; i++)
			{
				other.findViewById(R.id.iv_del_address).performClick();
				confirm().mTvConfirm.performClick();
				done();
			}
		} finally
		{
			SDEventManager.unregister(this);
		}
		assertEquals(list(EnumEventTag.USER_DELIVERY_ADDRESS_CHANGE_DC.ordinal()), events);
	}

	// tap opens the store, long press only offers 删除, which deletes by link id and drops the row
	@Test
	public void myCollection() throws Exception
	{
		MyCollectionAdapter_dc a = new MyCollectionAdapter_dc(list(collect(1, 11), collect(4, 14)), act);
		ListView lv = lv(a);
		row(lv, 1).performClick();
		Intent i = started(StoreDetailActivity_dc.class);
		// The intent carries collection id 4, not link id 14, with extra_index 0.
		assertEquals(4, i.getIntExtra("extra_id", 0));
		assertEquals(0, i.getIntExtra("extra_index", -1));
		// Two pixels below the top of row 0 puts the long press on the first collection.
		press(lv, row(lv, 0).getTop() + 2);
		assertNull(shadowOf(act).getNextStartedActivity());
		SDDialogMenu menu = (SDDialogMenu) ShadowDialog.getLatestDialog();
		assertEquals("删除", ((TextView) menu.mLlItems.getChildAt(0)).getText().toString());
		menu.mLlItems.getChildAt(0).performClick();
		done();
		// Deleting collection 1 leaves only s4.
		assertEquals(1, lv.getCount());
		assertEquals("s4", text(row(lv, 0), R.id.tv_name));
	}

	// the confirm text carries the score; status 1 tells the listener
	@Test
	public void exchange() throws Exception
	{
		row(cash(1, "50"), 0).performClick();
		assertEquals("兑换将扣除：50积分，确定兑换吗？", confirm().mTvContent.getText().toString());
		confirm().mTvConfirm.performClick();
		done();
		assertEquals(1, told);
	}

	// status 0: an exchange beyond the points tells no one, an unknown collection stays listed
	@Test
	public void refusedRequestsChangeNothing() throws Exception
	{
		// Runs the same confirm path as exchange but with 500 points; told must stay 0.
		row(cash(2, "500"), 0).performClick();
		confirm().mTvConfirm.performClick();
		done();
		assertEquals(0, told);
		ListView lv = lv(new MyCollectionAdapter_dc(list(collect(9, 99)), act));
		// At y 2 the long press lands on the only row, collection 9.
		press(lv, 2);
		((SDDialogMenu) ShadowDialog.getLatestDialog()).mLlItems.getChildAt(0).performClick();
		done();
		assertEquals(1, lv.getCount());
	}
}
