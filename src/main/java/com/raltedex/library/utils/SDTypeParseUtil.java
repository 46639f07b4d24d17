/*
 * Lenient float parse: null or unparsable text gives 0 instead of an exception.
 */
package com.raltedex.library.utils;

public class SDTypeParseUtil
{
	public static float getFloat(String s)
	{
		try
		{
			return Float.parseFloat(s);
		} catch (Exception e)
		{
			return 0;
		}
	}
}
