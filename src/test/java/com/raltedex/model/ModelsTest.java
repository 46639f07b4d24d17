/*
 * Checks model classes on fixed inputs: tag codes against drawable icons, and fastjson-parsed
 * responses for rank order, money format and per-level money defaults. Each test builds its own
 * objects, so no state is shared between tests.
 */
package com.raltedex.model;

import static org.junit.Assert.*;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import xin.bobojia.www.R;

public class ModelsTest
{
	// tags 0 to 9 have their icons, other codes 0
	@Test
	public void dealTagIcons()
	{
		int[] icons = { R.drawable.ic_tag_free_lottery, R.drawable.ic_tag_free_reservation, R.drawable.ic_tag_multi_packages,
				R.drawable.ic_tag_can_reservation, R.drawable.ic_tag_discount_tickets, R.drawable.ic_tag_expired_refund,
				R.drawable.ic_tag_any_refund, R.drawable.ic_tag_week_refund, R.drawable.ic_tag_free_freight, R.drawable.ic_tag_full_minus, 0 };
		Deal_tagsModel t = new Deal_tagsModel();
		for (int k = -1; k <= 10; k++)
		{
			t.setK(k);
			// A negative k reads slot 10, which holds the expected 0, because -1 can't index the
			// array; k = 10 also reads slot 10.
			assertEquals(icons[k < 0 ? 10 : k], t.getIcon());
		}
	}

	// a parsed rank list comes richest first with formatted money
	@Test
	public void rankListRichestFirst()
	{
		// Money arrives as an int, a decimal and a quoted string, listed a, b, c, so sorting can't
		// just follow the input order.
		Uc_top_top_listActModel m = JSON.parseObject("{\"status\":1,\"list\":{\"a\":{\"name\":\"a\",\"money\":5},"
				+ "\"b\":{\"name\":\"b\",\"money\":12.5},\"c\":{\"name\":\"c\",\"money\":\"8\"}}}", Uc_top_top_listActModel.class);
		List<String> shown = new ArrayList<>();
		for (RebateRankModel r : m.getListRebateRank())
		{
			shown.add(r.getName() + r.getMoneyFormat());
		}
		assertEquals(Arrays.asList("b¥12.50", "c¥8.00", "a¥5.00"), shown);
	}

	// the referral total formatted, money by level from the parsed map (missing level or map: 0)
	@Test
	public void parsedMoneyFigures()
	{
		Uc_referrals_indexActModel r = JSON.parseObject("{\"status\":1,\"total_referral_money\":1234.5,\"list\":[{}],\"page\":{\"page\":1}}", Uc_referrals_indexActModel.class);
		assertEquals("¥1234.50", r.getTotal_referral_moneyFormat());
		Uc_top_indexActModel t = JSON.parseObject("{\"status\":1,\"my_money\":{\"1\":3.5,\"2\":7}}", Uc_top_indexActModel.class);
		// The map keys are the strings "1" and "2"; level 3 is absent and must read 0, and delta 0
		// requires exact values.
		assertArrayEquals(new double[] { 3.5, 7, 0 }, new double[] { t.getMoneyByLevel(1), t.getMoneyByLevel(2), t.getMoneyByLevel(3) }, 0);
		assertEquals(0, JSON.parseObject("{\"status\":1}", Uc_top_indexActModel.class).getMoneyByLevel(1), 0);
	}
}
