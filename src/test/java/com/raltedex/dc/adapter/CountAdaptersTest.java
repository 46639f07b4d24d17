/*
 * Checks the adapters that keep a food count per row: a cart list, a menu list with sticky
 * category headers and its food detail dialog, and a category list. Each test builds models with
 * food and mounts the adapter through the base helpers. It then clicks a row's plus, minus or
 * image views and reads back texts, visibility, colors and lookup results. heard records what the
 * cart adapter's listener receives.
 */
package com.raltedex.dc.adapter;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.raltedex.dc.dialog.FoodDetailDialog;
import com.raltedex.dc.model.MerchantFoodModel;
import com.raltedex.dc.model.MerchantMenuCateModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import xin.bobojia.www.R;

public class CountAdaptersTest extends AdapterTestBase
{
	/**
	 * The cart listener fills this with a sign and the model's count at call time, so "+3" means a
	 * plus left the count at 3.
	 */
	private final List<String> heard = new ArrayList<>();

	private static void click(View row, int id)
	{
		row.findViewById(id).performClick();
	}

	// plus/minus change count and total, minus at 1 drops the row, the listener hears the new count
	@Test
	public void cartFood()
	{
		CartFoodAdapter_dc a = new CartFoodAdapter_dc(list(food(1, 1, 12.5, 2), food(2, 1, 3, 1)), act);
		a.setmListener(new CartFoodAdapter_dc.CartFoodAdapterListener()
		{
			public void onIncreseClick(MerchantFoodModel m, View v)
			{
				heard.add("+" + m.getNumber());
			}

			public void onReduceClick(MerchantFoodModel m, View v)
			{
				heard.add("-" + m.getNumber());
			}
		});
		ListView lv = lv(a);
		View r = row(lv, 0);
		click(r, R.id.iv_plus);
		// The price is the unit price times the count: 12.5 × 3 gives ¥37.50, and after minus 12.5
		// × 2 gives ¥25.00.
		assertEquals("3 ¥37.50", text(r, R.id.tv_number) + " " + text(r, R.id.tv_price));
		click(r, R.id.iv_minus);
		assertEquals("2 ¥25.00", text(r, R.id.tv_number) + " " + text(r, R.id.tv_price));
		// Row 1 has count 1, so minus takes it to 0, removes the row and leaves f1 alone; the
		// listener hears "-0".
		click(row(lv, 1), R.id.iv_minus);
		assertEquals(1, lv.getCount());
		assertEquals("f1", text(row(lv, 0), R.id.tv_name));
		assertEquals(list("+3", "-2", "-0"), heard);
	}

	// one header per category run, minus and count only above 0, the detail dialog's count shows on close
	@Test
	public void menuFood()
	{
		MenuFoodAdapter_dc a = new MenuFoodAdapter_dc(list(food(1, 3, 8, 0), food(2, 3, 9, 1), food(3, 5, 6, 0)), act);
		ListView lv = sticky(a);
		assertEquals(list("c3", null, "c5"), list(header(lv, 0), header(lv, 1), header(lv, 2)));
		assertEquals("f1f2f3", text(item(lv, 0), R.id.tv_name) + text(item(lv, 1), R.id.tv_name) + text(item(lv, 2), R.id.tv_name));
		View r = item(lv, 0);
		assertFalse(shown(r, R.id.iv_minus) || shown(r, R.id.tv_number));
		click(r, R.id.iv_plus);
		assertTrue(shown(r, R.id.iv_minus) && shown(r, R.id.tv_number));
		assertEquals("1", text(r, R.id.tv_number));
		click(r, R.id.iv_minus);
		assertFalse(shown(r, R.id.iv_minus) || shown(r, R.id.tv_number));
		assertEquals(R.drawable.ic_plus_food_count_dc, icon(r, R.id.iv_plus));
		click(r, R.id.iv_image);
		// Tapping the image opens a FoodDetailDialog for that food, which is fetched here as the
		// latest dialog.
		FoodDetailDialog d = (FoodDetailDialog) ShadowDialog.getLatestDialog();
		assertEquals("f1 ¥8.00", d.mTvName.getText() + " " + d.mTvPrice.getText());
		// Minus at count 0 leaves the count at 0 and the two pluses give 2; the row shows 2 only
		// after the dialog is dismissed and the looper has run.
		d.mTvMinus.performClick();
		d.mIvPlus.performClick();
		d.mIvPlus.performClick();
		assertEquals("2", d.mTvNumber.getText().toString());
		d.dismiss();
		idle();
		assertTrue(shown(r, R.id.tv_number));
		assertEquals("2", text(r, R.id.tv_number));
	}

	// with adding not allowed plus shows the disabled image and does nothing, in the row and the dialog
	@Test
	public void menuFoodAddingNotAllowed()
	{
		MerchantFoodModel f = food(1, 3, 8, 0);
		// Passing 0 as the third constructor argument turns adding off.
		View r = item(sticky(new MenuFoodAdapter_dc(list(f), act, 0)), 0);
		assertEquals(R.drawable.ic_plus_food_count_disable_dc, icon(r, R.id.iv_plus));
		click(r, R.id.iv_plus);
		click(r, R.id.iv_image);
		((FoodDetailDialog) ShadowDialog.getLatestDialog()).mIvPlus.performClick();
		// Plus in both the row and the dialog leaves the model at 0.
		assertEquals(0, f.getNumber());
		assertFalse(shown(r, R.id.tv_number));
	}

	// a category maps to the first row of its last run, a food id to its row; updateNumber redraws only known foods
	@Test
	public void menuFoodLookups()
	{
		MenuFoodAdapter_dc a = new MenuFoodAdapter_dc(list(food(1, 3, 1, 0), food(2, 5, 1, 0), food(3, 5, 1, 0), food(4, 3, 1, 0)), act);
		ListView lv = sticky(a);
		// The foods carry categories 3, 5, 5, 3, so category 3 maps to position 3, where its last
		// run starts, and category 5 maps to 1. Unknown ids 0, 7 and 9 give -1, and food 2 sits at
		// 1.
		assertArrayEquals(new int[] { 3, 1, -1, -1, 1, -1, -1 }, new int[] { a.getPositionByCateId(3), a.getPositionByCateId(5),
				a.getPositionByCateId(0), a.getPositionByCateId(7), a.getPositionByFoodId(2), a.getPositionByFoodId(0), a.getPositionByFoodId(9) });
		// Food 2 gets count 4 on row 1; food 9 is not listed and changes nothing, and rows 0 and 2
		// keep their counts hidden.
		a.updateNumber(list(food(2, 5, 1, 4), food(9, 5, 1, 7)));
		assertEquals("4", text(item(lv, 1), R.id.tv_number));
		assertFalse(shown(item(lv, 0), R.id.tv_number) || shown(item(lv, 2), R.id.tv_number));
	}

	// the selected category in main_color on white, others gray; lookup by id
	@Test
	public void menuCate()
	{
		// One model is parsed with only an id and the other with selected set, so only the second
		// is selected.
		MenuCateAdapter_dc a = new MenuCateAdapter_dc(list(json("{id:4}", MerchantMenuCateModel.class), json("{id:6,selected:true}", MerchantMenuCateModel.class)), act);
		ListView lv = lv(a);
		// The unselected row shows gray 0xFF999999, and the selected row shows 0xFFFF6A00 text on
		// a white background.
		assertEquals(0xFF999999, ((TextView) row(lv, 0).findViewById(R.id.tv_name)).getCurrentTextColor());
		assertEquals(0xFFFF6A00, ((TextView) row(lv, 1).findViewById(R.id.tv_name)).getCurrentTextColor());
		assertEquals(0xFFFFFFFF, ((ColorDrawable) row(lv, 1).getBackground()).getColor());
		assertArrayEquals(new int[] { 1, 0, -1, -1 }, new int[] { a.getPositionByCateId(6), a.getPositionByCateId(4), a.getPositionByCateId(0), a.getPositionByCateId(5) });
	}
}
