/*
 * A banner fragment that lays out one image per IndexActAdvsModel in a horizontal row, followed by
 * a close text. Both the list and the close listener are read only when the view is created, so
 * the setters must be called before the fragment is added.
 */
package com.raltedex.dc.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.dc.model.IndexActAdvsModel;
import com.raltedex.library.utils.SDViewBinder;

import java.util.List;

/**
 * Banner: a row of ad images and a close button.
 */
public class HomeAdvsFragment_dc extends Fragment
{
	public TextView mTvClose;
	private List<IndexActAdvsModel> mListModel;
	private View.OnClickListener mListenerOnCloseAdvClick;

	public void setListIndexActAdvsModel(List<IndexActAdvsModel> listModel)
	{
		mListModel = listModel;
	}

	public void setmListenerOnCloseAdvClick(View.OnClickListener listener)
	{
		mListenerOnCloseAdvClick = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		LinearLayout ll = new LinearLayout(getActivity());
		// With no list set, the banner shows only the close text.
		if (mListModel != null)
		{
			for (IndexActAdvsModel model : mListModel)
			{
				ImageView iv = new ImageView(getActivity());
				SDViewBinder.setImageView(model.getImg(), iv);
				// Zero width with weight 1 makes the images share the row equally. For example,
				// three ads each get a third of the space left after the close text.
				ll.addView(iv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
			}
		}
		mTvClose = new TextView(getActivity());
		mTvClose.setText("关闭");
		// Setting the listener after this point does not reach an existing button.
		mTvClose.setOnClickListener(mListenerOnCloseAdvClick);
		ll.addView(mTvClose);
		return ll;
	}
}
