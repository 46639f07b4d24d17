/*
 * Confirm dialog: a message above a row of two equal-width buttons, 取消 then 确定. Either button
 * tells the listener set through SDDialogCustom which one was pressed, then dismisses, which also
 * fires the listener's onDismiss.
 */
package com.raltedex.library.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.dc.App;

public class SDDialogConfirm extends SDDialogCustom
{
	public TextView mTvContent;
	public Button mTvCancel;
	public Button mTvConfirm;

	public SDDialogConfirm()
	{
		// Built over whichever activity App reports as current.
		this(App.getApplication().getCurrentActivity());
	}

	public SDDialogConfirm(Activity activity)
	{
		super(activity);
		LinearLayout ll = new LinearLayout(activity);
		ll.setOrientation(LinearLayout.VERTICAL);
		mTvContent = new TextView(activity);
		// setPadding takes pixels, so this spacing does not scale with screen density.
		mTvContent.setPadding(40, 40, 40, 40);
		ll.addView(mTvContent);
		LinearLayout bar = new LinearLayout(activity);
		mTvCancel = addButton(bar, "取消", false);
		mTvConfirm = addButton(bar, "确定", true);
		ll.addView(bar);
		setContentView(ll);
	}

	private Button addButton(LinearLayout bar, String text, final boolean confirm)
	{
		Button b = new Button(getContext());
		b.setText(text);
		b.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (mListener != null)
				{
					if (confirm)
					{
						mListener.onClickConfirm(v, SDDialogConfirm.this);
					} else
					{
						mListener.onClickCancel(v, SDDialogConfirm.this);
					}
				}
				// Runs after the button callback, so onDismiss always follows onClickConfirm or
				// onClickCancel.
				dismiss();
			}
		});
		// Width 0 with weight 1 splits the bar evenly between the two buttons.
		bar.addView(b, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		return b;
	}

	public SDDialogConfirm setTextContent(String text)
	{
		mTvContent.setText(text);
		return this;
	}
}
