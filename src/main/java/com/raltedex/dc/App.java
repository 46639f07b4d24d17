/*
 * Keeps a static reference to the running application and tracks the activity most recently
 * created or resumed, through lifecycle callbacks it registers on itself. getApplication returns
 * null until onCreate has run, and AppConfig_dc and InterfaceServer read it for preferences and
 * resources, so neither works before then.
 */
package com.raltedex.dc;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The application: the Context that the library's static helpers use, and the current activity
 * that their dialogs and toasts show on.
 */
public class App extends Application implements Application.ActivityLifecycleCallbacks
{
	/**
	 * Set once in onCreate and read by the static getApplication.
	 */
	private static App sInstance;
	/**
	 * Null until the first activity is created, and again after the tracked activity is destroyed.
	 */
	private Activity mCurrentActivity;

	public static App getApplication()
	{
		return sInstance;
	}

	public Activity getCurrentActivity()
	{
		return mCurrentActivity;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		sInstance = this;
		registerActivityLifecycleCallbacks(this);
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState)
	{
		mCurrentActivity = activity;
	}

	@Override
	public void onActivityResumed(Activity activity)
	{
		// Set again on resume so that returning to an earlier activity points the field back at
		// it.
		mCurrentActivity = activity;
	}

	@Override
	public void onActivityDestroyed(Activity activity)
	{
		// Clears only when the destroyed activity is the tracked one, so destroying a background
		// activity keeps the foreground one.
		if (mCurrentActivity == activity)
		{
			mCurrentActivity = null;
		}
	}

	@Override
	public void onActivityStarted(Activity activity)
	{
	}

	@Override
	public void onActivityPaused(Activity activity)
	{
	}

	@Override
	public void onActivityStopped(Activity activity)
	{
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState)
	{
	}
}
