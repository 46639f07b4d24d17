/*
 * Reads the is_plugin_dc flag from AppConfig_dc's preferences, with 0 when it was never stored.
 */
package com.raltedex.work;

import com.raltedex.dc.config.AppConfig_dc;

public class AppRuntimeWorker
{
	public static int getIs_plugin_dc()
	{
		return AppConfig_dc.getSp().getInt("is_plugin_dc", 0);
	}
}
