/*
 * Base list adapter: subclasses give a layout id for each row and bind one model to the row view.
 * getView inflates only when the recycled view was not made from that layout. It also records
 * which position each handed-out view shows and which list holds it, so updateItem can rebind the
 * visible rows of one position without a full notify. The model list is held by reference, so
 * callers that edit getData() must notify afterwards.
 */
package com.raltedex.library.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.BaseAdapter;

import com.raltedex.library.utils.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class SDSimpleAdapter<T> extends BaseAdapter
{
	/**
	 * Assigned as given, not copied; edits made through getData() show only after a notify.
	 */
	protected List<T> mListModel;
	protected Activity mActivity;
	protected LayoutInflater mInflater;
	// row views handed out, with the position each was last bound to
	private final Map<View, Integer> mRows = new WeakHashMap<>();
	private ViewGroup mParent;

	public SDSimpleAdapter(List<T> listModel, Activity activity)
	{
		// a null list stands for an empty one that can be filled later
		mListModel = listModel == null ? new ArrayList<T>() : listModel;
		mActivity = activity;
		mInflater = LayoutInflater.from(activity);
	}

	/**
	 * Return 0 to skip inflation and bind whatever convertView was passed in.
	 */
	public abstract int getLayoutId(int position, View convertView, ViewGroup parent);

	public abstract void bindData(int position, View convertView, ViewGroup parent, T model);

	/**
	 * updateItem calls this for its partial refresh; by default it binds exactly as a full refresh
	 * does.
	 */
	protected void onUpdateView(int position, View convertView, ViewGroup parent, T model)
	{
		bindData(position, convertView, parent, model);
	}

	/**
	 * Static shortcut to ViewHolder's cached lookup, for use inside bindData.
	 */
	public static <V extends View> V get(int id, View convertView)
	{
		return ViewHolder.get(id, convertView);
	}

	@Override
	public int getCount()
	{
		return mListModel.size();
	}

	@Override
	public T getItem(int position)
	{
		return mListModel.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		int id = getLayoutId(position, convertView, parent);
		// the layout id doubles as the tag key marking views inflated from it
		if (id != 0 && (convertView == null || convertView.getTag(id) == null))
		{
			// The view is inflated against parent for its layout params but not attached; the list
			// attaches it.
			convertView = mInflater.inflate(id, parent, false);
			// This keyed tag leaves the plain tag alone, and ViewHolder keeps its cache in the
			// plain tag.
			convertView.setTag(id, id);
		}
		if (parent != null)
		{
			// Kept so updateItem can tell rows sitting in this list from detached views; a null
			// parent keeps the last one.
			mParent = parent;
		}
		if (convertView != null)
		{
			// A recycled view is re-keyed to its new position, so each view maps to the row it
			// shows now; the weak keys let dropped views fall out.
			mRows.put(convertView, position);
		}
		bindData(position, convertView, parent, getItem(position));
		return convertView;
	}

	public List<T> getData()
	{
		return mListModel;
	}

	public int indexOf(T model)
	{
		return mListModel.indexOf(model);
	}

	public void removeItem(int position)
	{
		// indexOf gives -1 for a model that is not in the list, so removeItem(model) then does
		// nothing.
		if (position >= 0)
		{
			mListModel.remove(position);
			notifyDataSetChanged();
		}
	}

	public void removeItem(T model)
	{
		removeItem(indexOf(model));
	}

	// redraws the row of position if it is on screen (child of the list, or of a wrapper in it)
	public void updateItem(int position)
	{
		for (Map.Entry<View, Integer> e : mRows.entrySet())
		{
			ViewParent p = e.getKey().getParent();
			// A view whose parent is a wrapper placed directly in the list also counts; views with
			// no parent are skipped.
			if (e.getValue() == position && p != null && (p == mParent || p.getParent() == mParent))
			{
				onUpdateView(position, e.getKey(), mParent, getItem(position));
			}
		}
	}

	public void updateItem(T model)
	{
		updateItem(indexOf(model));
	}

	public void notifyDataSetChanged(int delayMillis)
	{
		// Posted to the main looper, so it can be called from any thread; for example, 300 runs
		// notifyDataSetChanged about 300 ms later.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				notifyDataSetChanged();
			}
		}, delayMillis);
	}
}
