/*
 * Checks list adapters that only bind fields or start activities: order lists, search results,
 * comments, ratings and a set of read-only lists. Models are parsed from JSON strings and mounted
 * through the base helpers. Assertions read row texts, visibility, star ratings and the intents
 * captured by Robolectric. check mounts an adapter and compares pairs of view id and expected text
 * on row 0.
 */
package com.raltedex.dc.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.raltedex.dc.*;
import com.raltedex.dc.model.*;

import org.junit.Test;
import org.robolectric.annotation.Config;

import xin.bobojia.www.R;

/**
 * The tall screen qualifier gives each list room to lay out every row here, since row only finds
 * rows that are on-screen children.
 */
@Config(qualifiers = "h1500dp")
public class ListAdaptersTest extends AdapterTestBase
{
	/**
	 * A single rs_info entry; order embeds it twice, and the reservation rows and
	 * Rs_infoAdapter_dc are checked against its name r and time 18:00.
	 */
	private static final String RS = "{name:'r',table_time_format:'18:00'}";

	private static TakeawayOrder_listModel order(int id, int state)
	{
		// payment_id 7 is expected back as extra_is_cash_on_delivery, and "st" plus the state as
		// the state text.
		return json("{id:" + id + ",payment_id:7,order_state:{state:" + state + ",state_format:'st" + state + "'},rs_info:[" + RS + "," + RS + "]}",
				TakeawayOrder_listModel.class);
	}

	private static float stars(View row, int id)
	{
		return ((RatingBar) row.findViewById(id)).getRating();
	}

	private ListView check(BaseAdapter a, Object... idText)
	{
		ListView lv = lv(a);
		// idText alternates a view id and its expected text, so its length must be even; only row
		// 0 is checked.
		for (int i = 0; i < idText.length; i += 2)
		{
			assertEquals(idText[i + 1], text(row(lv, 0), (Integer) idText[i]));
		}
		return lv;
	}

	// state text, pay only at 1, comment only at 4, each opens its screen (takeaway detail only from ll_detail); reservation rows nest rs_info
	@Test
	public void orderLists()
	{
		// The same three orders go through the takeaway adapter when k is 0 and the reservation
		// adapter when k is 1. States 1, 4 and 2 give a payable row, a commentable row and a row
		// with neither.
		for (int k = 0; k < 2; k++)
		{
			// A new list each round, so neither adapter sees models the other has bound.
			java.util.List<TakeawayOrder_listModel> l = list(order(1, 1), order(2, 4), order(3, 2));
			BaseAdapter a = k == 0 ? new MyOrderListTakeawayAdapter_dc(l, act) : new MyOrderListReservationAdapter_dc(l, act);
			ListView lv = lv(a);
			View pay = row(lv, 0), comment = row(lv, 1), other = row(lv, 2);
			assertEquals("st1 st4 st2", text(pay, R.id.tv_state) + " " + text(comment, R.id.tv_state) + " " + text(other, R.id.tv_state));
			assertTrue(shown(pay, R.id.tv_continue_pay) && !shown(pay, R.id.tv_comment));
			assertTrue(shown(comment, R.id.tv_comment) && !shown(comment, R.id.tv_continue_pay));
			assertFalse(shown(other, R.id.tv_comment) || shown(other, R.id.tv_continue_pay));
			pay.findViewById(R.id.tv_continue_pay).performClick();
			Intent i = started(ContinueToPayActivity_dc.class);
			assertEquals("1 7", i.getIntExtra("extra_id", 0) + " " + i.getIntExtra("extra_is_cash_on_delivery", 0));
			comment.findViewById(R.id.tv_comment).performClick();
			assertEquals(2, started(AddCommentActivity_dc.class).getIntExtra("extra_id", 0));
			other.performClick();
			if (k == 0)
			{
				// A whole-row click on a takeaway row opens nothing; only its ll_detail view opens
				// the detail.
				assertNull(shadowOf(act).getNextStartedActivity());
				other.findViewById(R.id.ll_detail).performClick();
			}
			assertEquals(3, started(k == 0 ? OrderDetailTakeawayActivity_dc.class : OrderDetailReservationActivity_dc.class).getIntExtra("extra_id", 0));
			if (k == 1)
			{
				// Rebinding position 0 into the pay view fills ll_rs_info with one child per
				// rs_info entry, two here.
				ViewGroup rs = (ViewGroup) a.getView(0, pay, lv).findViewById(R.id.ll_rs_info);
				assertEquals(2, rs.getChildCount());
				assertEquals("r", text(rs.getChildAt(1), R.id.tv_name));
			}
		}
	}

	// 商家 over the store rows, 商品 over the food rows; a store row opens its store, a food row its store with the food id
	@Test
	public void search()
	{
		// Rows keep input order: two stores, then one food, so the second header appears at
		// position 2 and none at position 1.
		ListView lv = sticky(new SearchAdapter_dc(list(json("{id:5,name:'S',dc_buy_count:12}", SearchStoreModel.class), json("{id:6,name:'T'}", SearchStoreModel.class),
				json("{id:7,location_id:3,name:'F',lid_name:'S',price:8}", SearchFoodModel.class)), act));
		assertEquals(list("商家", null, "商品"), list(header(lv, 0), header(lv, 1), header(lv, 2)));
		View store = item(lv, 0), food = item(lv, 2);
		// dc_buy_count 12 is shown with 已售 before it, and price 8 is formatted as ¥8.00 with two
		// decimals.
		assertEquals("S 已售12 T", text(store, R.id.tv_name) + " " + text(store, R.id.tv_buy_count) + " " + text(item(lv, 1), R.id.tv_name));
		assertEquals("F S ¥8.00", text(food, R.id.tv_name) + " " + text(food, R.id.tv_name_store) + " " + text(food, R.id.tv_price));
		store.performClick();
		Intent i = started(StoreDetailActivity_dc.class);
		assertEquals(5, i.getIntExtra("extra_id", 0));
		assertFalse(i.hasExtra("extra_food_id"));
		food.performClick();
		i = started(StoreDetailActivity_dc.class);
		// A food row opens its store by location_id 3 and also passes food id 7, while a store row
		// passes only its own id.
		assertEquals("3 7", i.getIntExtra("extra_id", 0) + " " + i.getIntExtra("extra_food_id", 0));
	}

	// texts, stars, one image per URL, reply panel only with a reply; a reused row keeps nothing
	@Test
	public void storeComments()
	{
		String c = "{user_name:'u',create_time_format:'12-01',content:'ok',point:'4',";
		// Both comments share user, time, text and point; the first has a reply and two image
		// URLs, the second an empty reply and no images.
		StoreCommentAdapter_dc a = new StoreCommentAdapter_dc(list(json(c + "reply_content:'thx',images:['http://127.0.0.1:9/a','http://127.0.0.1:9/b']}",
				CommentModel.class), json(c + "reply_content:''}", CommentModel.class)), act);
		ListView lv = check(a, R.id.tv_user_name, "u", R.id.tv_time, "12-01", R.id.tv_content, "ok", R.id.tv_reply_content, "thx");
		View r = row(lv, 0);
		assertEquals(4f, stars(r, R.id.rb_star), 0);
		assertEquals(2, ((ViewGroup) r.findViewById(R.id.flow_images)).getChildCount());
		assertTrue(shown(r, R.id.ll_replay));
		// Rebinding the second comment into the first row's view must clear the two image children
		// and hide the reply panel.
		r = a.getView(1, r, lv);
		assertEquals(0, ((ViewGroup) r.findViewById(R.id.flow_images)).getChildCount());
		assertFalse(shown(r, R.id.ll_replay));
	}

	// the ratings row shows name, point and stars; the rating row writes a change into its model,
	// and a reused rating row shows its own item's stars without touching the other item
	@Test
	public void ratings()
	{
		Dp_dataModel d = json("{name:'taste',avg_point:'4.5'}", Dp_dataModel.class);
		View r = row(check(new Dp_dataOneAdapter_dc(list(d), act), R.id.tv_name, "taste", R.id.tv_avg_point, "4.5"), 0);
		assertEquals(4.5f, stars(r, R.id.rb_avg_point), 0);
		Dp_dataTwoAdapter_dc a = new Dp_dataTwoAdapter_dc(list(d, json("{name:'look',avg_point:'2'}", Dp_dataModel.class)), act);
		ListView lv = check(a, R.id.tv_name_rb, "taste");
		r = row(lv, 0);
		((RatingBar) r.findViewById(R.id.rb_star)).setRating(3);
		// Setting the bar to 3 on row 0 writes "3.0" into that row's model.
		assertEquals("3.0", d.getAvg_point());
		// The view is rebound to item 1 and shows that item's 2 stars. Item 0 keeps "3.0" and item
		// 1 keeps "2", so rebinding does not write one item's rating into the other.
		r = a.getView(1, r, lv);
		assertEquals(2f, stars(r, R.id.rb_star), 0);
		assertEquals("3.0", d.getAvg_point());
		assertEquals("2", a.getItem(1).getAvg_point());
	}

	// each read-only list shows its model's fields as its code formats them
	@Test
	public void readOnlyLists()
	{
		check(new SearchKeywordAdapter(list(json("{content:'kw'}", KeywordModel.class)), act), R.id.tv_content, "kw");
		// The count prints with a leading × and prices with ¥ and two decimals, so 12.5 becomes
		// ¥12.50.
		check(new SubmitOrderFoodAdapter_dc(list(food(1, 1, 12.5, 2)), act), R.id.tv_name, "f1", R.id.tv_number, "×2", R.id.tv_price, "¥12.50");
		ListView lv = check(new SubmitOrderFeeAdapter_dc(list(json("{name:'off',value:'-5'}", FeeInfoDcModel.class), json("{value:'10'}", FeeInfoDcModel.class)), act),
				R.id.tv_name, "off", R.id.tv_state, "-5");
		// The row with a name and value -5 shows the value in 0xFFFF6A00; the row with only value
		// 10 shows it in 0xFF999999.
		assertEquals(0xFFFF6A00, ((TextView) row(lv, 0).findViewById(R.id.tv_state)).getCurrentTextColor());
		assertEquals(0xFF999999, ((TextView) row(lv, 1).findViewById(R.id.tv_state)).getCurrentTextColor());
		check(new Order_menuAdapter_dc(list(json("{name:'set',num:'2',total_price:25}", Order_menuModel.class)), act), R.id.tv_name, "set", R.id.tv_number, "2", R.id.tv_price, "¥25.00");
		Cart_listModel c = json("{name:'hall',table_time_format:'19:00',num:'3',total_price:30}", Cart_listModel.class);
		check(new Menu_listAdapter_dc(list(c), act), R.id.tv_name, "hall", R.id.tv_number, "3", R.id.tv_price, "¥30.00");
		check(new Cart_listAdapter_dc(list(c), act), R.id.tv_name, "hall", R.id.tv_table_time_format, "19:00");
		check(new Rs_infoAdapter_dc(list(json(RS, Rs_infoModel.class)), act), R.id.tv_name, "r", R.id.tv_table_time_format, "18:00");
		Promote_infoItemModel p = json("{name:'m',discount_amount:'5',description:'d',type:1}", Promote_infoItemModel.class);
		// The promotion text is the name followed by the discount amount, m then 5.
		check(new Dc_promoteAdapter_dc(list(p), act), R.id.tv_discount_amount, "m5");
		lv = check(new StoreYouhuiInfoAdapter_dc(list(p), act), R.id.item_merchant_dc_youhui_info_tv_content, "d");
		// Type 1 selects ic_tag_full_minus in both youhui adapters.
		assertEquals(R.drawable.ic_tag_full_minus, icon(row(lv, 0), R.id.item_merchant_dc_youhui_info_iv_image));
		lv = check(new StoreYouhuiInfoDetailAdapter_dc(list(p), act), R.id.tv_content, "d");
		assertEquals(R.drawable.ic_tag_full_minus, icon(row(lv, 0), R.id.iv_image));
		check(new PointAdapter_dc(list(json("{flog_time:'12-01',score:'+10',log_info:'in'}", Score_listModel.class)), act),
				R.id.tv_flog_time, "12-01", R.id.tv_score, "+10", R.id.tv_log_info, "in");
		// Money 5 prints as ¥5.00, and has_time 3 prints as ×3次.
		check(new Red_moneyAdapter_dc(list(json("{name:'red',money:'5',datetime:'12-31',has_time:3}", DataModel.class)), act),
				R.id.tv_name, "red", R.id.tv_money, "¥5.00", R.id.tv_datetime, "12-31", R.id.tv_has_time, "×3次");
		check(new Account_balanceAdapter_dc(list(json("{flog_time:'12-02',money:12.5,log_info:'top'}", ListModel.class)), act),
				R.id.tv_flog_time, "12-02", R.id.tv_money, "¥12.50", R.id.tv_log_info, "top");
		check(new AddAddressMapAdapter_dc(list(json("{name:'n',address:'a'}", BaiduSuggestionSearchModel.class)), act), R.id.tv_name, "n", R.id.tv_address, "a");
	}
}
