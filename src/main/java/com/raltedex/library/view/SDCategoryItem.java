/*
 * Item shown in category lists: a display name and a selected flag that the list views set and
 * scan.
 */
package com.raltedex.library.view;

public interface SDCategoryItem
{
	String getName();

	boolean isSelected();

	void setSelected(boolean selected);
}
