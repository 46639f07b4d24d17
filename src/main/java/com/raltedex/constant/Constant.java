/*
 * Holds TitleType, which BaseFragment checks to decide whether to add a title bar.
 */
package com.raltedex.constant;

public class Constant
{
	public enum TitleType
	{
		TITLE
	}
}
