/*
 * Emptiness test that treats null the same as a collection with no elements.
 */
package com.raltedex.library.utils;

import java.util.Collection;

public class SDCollectionUtil
{
	public static boolean isEmpty(Collection<?> c)
	{
		return c == null || c.isEmpty();
	}
}
