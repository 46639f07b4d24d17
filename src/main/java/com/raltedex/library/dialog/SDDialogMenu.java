/*
 * Menu dialog: setItems rebuilds the list as one centered text row per string plus a final 取消 row.
 * Each click reports to the listener by index, or as a cancel, and then dismisses; the dismissal
 * is also passed on to onDismiss. The dialog is built over App's current activity.
 */
package com.raltedex.library.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.dc.App;

public class SDDialogMenu extends Dialog
{
	// child i is item i, the last child is 取消
	public final LinearLayout mLlItems;
	private SDDialogMenuListener mListener;

	public SDDialogMenu()
	{
		super(App.getApplication().getCurrentActivity());
		mLlItems = new LinearLayout(getContext());
		mLlItems.setOrientation(LinearLayout.VERTICAL);
		setContentView(mLlItems);
		setOnDismissListener(new DialogInterface.OnDismissListener()
		{
			@Override
			public void onDismiss(DialogInterface dialog)
			{
				if (mListener != null)
				{
					mListener.onDismiss(SDDialogMenu.this);
				}
			}
		});
	}

	public SDDialogMenu setItems(final String[] items)
	{
		mLlItems.removeAllViews();
		// The <= bound runs one extra pass for the 取消 row; two items make rows 0 and 1, with
		// cancel at 2.
		for (int i = 0; i <= items.length; i++)
		{
			// Copied into a final local so each click listener keeps its own index.
			final int index = i;
			TextView tv = new TextView(getContext());
			tv.setText(i < items.length ? items[i] : "取消");
			tv.setGravity(Gravity.CENTER);
			tv.setPadding(0, 30, 0, 30);
			tv.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (mListener != null)
					{
						if (index < items.length)
						{
							mListener.onItemClick(v, index, SDDialogMenu.this);
						} else
						{
							mListener.onCancelClick(v, SDDialogMenu.this);
						}
					}
					dismiss();
				}
			});
			mLlItems.addView(tv);
		}
		return this;
	}

	public SDDialogMenu setmListener(SDDialogMenuListener listener)
	{
		mListener = listener;
		return this;
	}

	public void showBottom()
	{
		// Gravity and full width are set on the window before show, so the menu appears at the
		// bottom across the screen.
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		show();
	}

	public interface SDDialogMenuListener
	{
		void onDismiss(SDDialogMenu dialog);

		void onCancelClick(View v, SDDialogMenu dialog);

		void onItemClick(View v, int index, SDDialogMenu dialog);
	}
}
