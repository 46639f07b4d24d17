/*
 * Reads and writes the current dining location as a string in the app's private "config"
 * preferences, reached through App's static instance, so it needs App.onCreate to have run.
 */
package com.raltedex.dc.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.raltedex.dc.App;

public class AppConfig_dc
{
	public static SharedPreferences getSp()
	{
		return App.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
	}

	public static String getLocationCurrentDc()
	{
		// Null when no location has ever been stored.
		return getSp().getString("location_current_dc", null);
	}

	public static void setLocationCurrentDc(String location)
	{
		// apply writes in the background, but the in-memory value is visible to
		// getLocationCurrentDc at once.
		getSp().edit().putString("location_current_dc", location).apply();
	}
}
