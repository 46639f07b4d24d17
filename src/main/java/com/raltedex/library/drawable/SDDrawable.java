/*
 * GradientDrawable with chaining setters, so a colored, rounded shape builds in one expression.
 */
package com.raltedex.library.drawable;

import android.graphics.drawable.GradientDrawable;

public class SDDrawable extends GradientDrawable
{
	public SDDrawable color(int color)
	{
		setColor(color);
		return this;
	}

	public SDDrawable cornerAll(float radius)
	{
		setCornerRadius(radius);
		return this;
	}
}
