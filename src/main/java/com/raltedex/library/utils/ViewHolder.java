/*
 * Caches findViewById results for each view in a SparseArray kept as the view's tag, so repeated
 * lookups in recycled rows skip the tree search.
 */
package com.raltedex.library.utils;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder
{
	@SuppressWarnings("unchecked")
	public static <V extends View> V get(int id, View view)
	{
		Object tag = view.getTag();
		// If the tag holds something else, a new cache is used but not stored, so lookups still
		// work without caching.
		SparseArray<View> cache = tag instanceof SparseArray ? (SparseArray<View>) tag : new SparseArray<View>();
		if (tag == null)
		{
			view.setTag(cache);
		}
		View v = cache.get(id);
		if (v == null)
		{
			v = view.findViewById(id);
			cache.put(id, v);
		}
		return (V) v;
	}
}
