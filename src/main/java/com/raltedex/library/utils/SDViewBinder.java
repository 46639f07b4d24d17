/*
 * Helpers that bind text, images and ratings to views. setImageView downloads on a new thread and
 * posts the bitmap back to the main thread.
 */
package com.raltedex.library.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SDViewBinder
{
	public static void setTextView(TextView tv, String text)
	{
		if (tv != null)
		{
			tv.setText(text);
		}
	}

	// the ImageView's tag holds the URL it is bound to; a late bitmap for another URL is dropped
	public static void setImageView(final String url, final ImageView iv)
	{
		// For the URL already bound, keep the current image or pending download and start nothing.
		if (url != null && url.equals(iv.getTag()))
		{
			return;
		}
		iv.setTag(url);
		// Cleared first, so a recycled view never shows the previous row's image while loading.
		iv.setImageDrawable(null);
		if (TextUtils.isEmpty(url))
		{
			return;
		}
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				Bitmap bmp = null;
				try
				{
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					InputStream in = conn.getInputStream();
					bmp = BitmapFactory.decodeStream(in);
					in.close();
					conn.disconnect();
				} catch (Exception e)
				{
				}
				// bmp stays null after any network or decode failure, so the main-thread step then
				// changes nothing.
				final Bitmap b = bmp;
				new Handler(Looper.getMainLooper()).post(new Runnable()
				{
					@Override
					public void run()
					{
						if (b != null && url.equals(iv.getTag()))
						{
							iv.setImageBitmap(b);
						}
					}
				});
			}
		}).start();
	}

	public static void setRatingBar(RatingBar rb, float rating)
	{
		rb.setRating(rating);
	}
}
