/*
 * Lists the user's collected stores with name, rating, image, review count and purchase count.
 * Tapping a row's ll_look area opens the store detail screen. A long press opens a bottom menu
 * with one delete item, which sends a delete request and removes the row only when the server
 * reports success. A progress dialog covers the request from start to finish.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.raltedex.dc.StoreDetailActivity_dc;
import com.raltedex.dc.model.Collect_listModel;
import com.raltedex.dc.model.Dc_consignee_indexActModel;
import com.raltedex.http.InterfaceServer;
import com.raltedex.http.SDRequestCallBack;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.dialog.SDDialogMenu;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.model.RequestModel;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.List;

import xin.bobojia.www.R;

/**
 * 我的收藏
 * 
 */
public class MyCollectionAdapter_dc extends SDSimpleAdapter<Collect_listModel>
{

	public MyCollectionAdapter_dc(List<Collect_listModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent)
	{
		return R.layout.item_my_collection_dc;
	}

	@Override
	public void bindData(int position, View convertView, ViewGroup parent, final Collect_listModel model)
	{
		TextView tv_name = get(R.id.tv_name, convertView);
		RatingBar rb_avg_point = get(R.id.rb_avg_point, convertView);
		TextView tv_dp_count = get(R.id.tv_dp_count, convertView);
		TextView tv_dc_buy_count = get(R.id.tv_dc_buy_count, convertView);
		LinearLayout ll_look = get(R.id.ll_look, convertView);
		ImageView iv_image = get(R.id.iv_image, convertView);

		SDViewBinder.setTextView(tv_name, model.getName());
		SDViewBinder.setRatingBar(rb_avg_point, model.getAvg_point());
		SDViewBinder.setImageView(model.getPreview(), iv_image);

		SDViewBinder.setTextView(tv_dp_count, model.getDp_count());
		SDViewBinder.setTextView(tv_dc_buy_count, model.getDc_buy_count());

		ll_look.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				clickLook(model);
			}

		});
		// Returning true consumes the long press, so the normal click does not also open the store
		// detail.
		ll_look.setOnLongClickListener(new View.OnLongClickListener()
		{
			@Override
			public boolean onLongClick(View v)
			{
				showLongClickDialog(model);
				return true;
			}

		});
	}

	/**
	 * The menu has a single item, so index 0 is the only case that acts. Dismiss and cancel do
	 * nothing, and tapping outside closes the menu.
	 */
	protected void showLongClickDialog(final Collect_listModel model)
	{
		SDDialogMenu dialog = new SDDialogMenu();
		dialog.setCanceledOnTouchOutside(true);
		dialog.setItems(new String[] { "删除" });
		dialog.setmListener(new SDDialogMenu.SDDialogMenuListener()
		{
			@Override
			public void onDismiss(SDDialogMenu dialog)
			{

			}

			@Override
			public void onCancelClick(View v, SDDialogMenu dialog)
			{

			}

			@Override
			public void onItemClick(View v, int index, SDDialogMenu dialog)
			{
				switch (index)
				{
				case 0:
					requestDelete(model);
					break;
				}
			}
		});
		dialog.showBottom();
	}

	/**
	 * Opens StoreDetailActivity_dc with the collected item's id and a fixed index of 0.
	 */
	private void clickLook(Collect_listModel model)
	{
		Intent intent = new Intent(mActivity, StoreDetailActivity_dc.class);
		intent.putExtra("extra_id", model.getId());
		intent.putExtra("extra_index", 0);
		mActivity.startActivity(intent);
	}

	/**
	 * The delete call sends the collection's link id, not the id used for navigation. The row is
	 * removed only when the response model's status is positive, and otherwise the list is left as
	 * it was.
	 */
	private void requestDelete(final Collect_listModel collectModel)
	{
		RequestModel model = new RequestModel();
		model.putCtl("dccollect");
		model.putAct("del");
		model.put("id", collectModel.getLink_id());

		InterfaceServer.getInstance().requestInterface(model, new SDRequestCallBack<Dc_consignee_indexActModel>()
		{

			@Override
			public void onStart()
			{
				// The dialog is shown at start and dismissed in onFinish.
				SDDialogManager.showProgressDialog("");
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo)
			{
				if (actModel.getStatus() > 0)
				{
					removeItem(collectModel);
				}
			}

			@Override
			public void onFinish()
			{
				SDDialogManager.dismissProgressDialog();
			}
		});
	}
}
