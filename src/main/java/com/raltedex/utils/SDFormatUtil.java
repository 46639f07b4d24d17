/*
 * Money text with the yuan sign and two decimals.
 */
package com.raltedex.utils;

import java.util.Locale;

public class SDFormatUtil
{
	/**
	 * Yuan sign and two decimals, e.g. "¥12.50".
	 */
	public static String formatMoneyChina(double money)
	{
		// Locale.US fixes the decimal point; %.2f rounds, so 3.456 gives ¥3.46.
		return String.format(Locale.US, "¥%.2f", money);
	}

	public static String formatMoneyChina(String money)
	{
		return formatMoneyChina(Double.parseDouble(money));
	}
}
