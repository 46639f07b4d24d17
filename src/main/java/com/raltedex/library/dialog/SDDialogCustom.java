package com.raltedex.library.dialog;

import android.app.Activity;
import android.app.Dialog;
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
		setOnDismissListener(d ->
		{
			if (mListener != null)
			{
				mListener.onDismiss(this);
			}
		});
	}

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
