/*
 * Dialog base that passes its dismissal to an optional SDDialogCustomListener; subclasses with
 * buttons call the confirm and cancel callbacks.
 */
package com.raltedex.library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.raltedex.dc.App;

public class SDDialogCustom extends Dialog
{
	protected SDDialogCustomListener mListener;

	public SDDialogCustom()
	{
		this(App.getApplication().getCurrentActivity());
	}

	public SDDialogCustom(Activity activity)
	{
		super(activity);
		// Installed once here; another setOnDismissListener call would replace this forwarding.
		setOnDismissListener(new DialogInterface.OnDismissListener()
		{
			@Override
			public void onDismiss(DialogInterface dialog)
			{
				if (mListener != null)
				{
					mListener.onDismiss(SDDialogCustom.this);
				}
			}
		});
	}

	/**
	 * Returns this for chaining; null clears the listener, and every call site checks for it.
	 */
	public SDDialogCustom setmListener(SDDialogCustomListener listener)
	{
		mListener = listener;
		return this;
	}

	public interface SDDialogCustomListener
	{
		void onDismiss(SDDialogCustom dialog);

		void onClickConfirm(View v, SDDialogCustom dialog);

		void onClickCancel(View v, SDDialogCustom dialog);
	}
}
