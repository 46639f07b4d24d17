/*
 * Turns a color resource id into its color value through the application context.
 */
package com.raltedex.library.utils;

import com.raltedex.dc.App;

public class SDResourcesUtil
{
	public static int getColor(int colorRes)
	{
		return App.getApplication().getColor(colorRes);
	}
}
