/*
 * Keeps at most one progress dialog across the app; showing a new one first dismisses the old one,
 * and the new one opens over the current activity.
 */
package com.raltedex.library.dialog;

import android.app.ProgressDialog;

import com.raltedex.dc.App;

public class SDDialogManager
{
	private static ProgressDialog sDialog;

	public static void showProgressDialog(String msg)
	{
		dismissProgressDialog();
		sDialog = new ProgressDialog(App.getApplication().getCurrentActivity());
		sDialog.setMessage(msg);
		sDialog.show();
	}

	public static void dismissProgressDialog()
	{
		if (sDialog != null)
		{
			sDialog.dismiss();
			// Cleared so that a second dismiss does nothing.
			sDialog = null;
		}
	}
}
