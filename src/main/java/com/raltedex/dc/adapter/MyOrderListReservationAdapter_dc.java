/*
 * Lists reservation orders, each showing location, creation time, a nested block of reservation
 * info rows and the order state. The order state decides which action buttons appear. A row tap
 * opens the reservation detail screen, and the pay and comment buttons open their own screens,
 * each given the order id.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.dc.AddCommentActivity_dc;
import com.raltedex.dc.ContinueToPayActivity_dc;
import com.raltedex.dc.OrderDetailReservationActivity_dc;
import com.raltedex.dc.model.Order_stateModel;
import com.raltedex.dc.model.TakeawayOrder_listModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;

import java.util.List;

import xin.bobojia.www.R;

/**
 * 
 * 预定订单
 * 
 */
public class MyOrderListReservationAdapter_dc extends SDSimpleAdapter<TakeawayOrder_listModel>
{

	public MyOrderListReservationAdapter_dc(List<TakeawayOrder_listModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent)
	{
		return R.layout.item_my_order_list_reservation_dc;
	}

	@Override
	public void bindData(int position, View convertView, ViewGroup parent, final TakeawayOrder_listModel model)
	{

		TextView tv_location_name = get(R.id.tv_location_name, convertView);
		TextView tv_create_time = get(R.id.tv_create_time, convertView);
		LinearLayout ll_rs_info = get(R.id.ll_rs_info, convertView);
		TextView tv_state = get(R.id.tv_state, convertView);
		TextView tv_continue_pay = get(R.id.tv_continue_pay, convertView);
		TextView tv_comment = get(R.id.tv_comment, convertView);

		// Both buttons are hidden before the state is checked, so a recycled row does not keep
		// buttons from an earlier order.
		SDViewUtil.hide(tv_continue_pay);
		SDViewUtil.hide(tv_comment);

		SDViewBinder.setTextView(tv_location_name, model.getLocation_name());
		SDViewBinder.setTextView(tv_create_time, model.getCreate_time_format());

		// A new Rs_infoAdapter_dc is built on each bind, and the old child views are removed
		// before new ones are added. Each view is created with a null convertView, so none are
		// reused.
		Rs_infoAdapter_dc adapter = new Rs_infoAdapter_dc(model.getRs_info(), mActivity);
		ll_rs_info.removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++)
		{
			View view = adapter.getView(i, null, null);
			ll_rs_info.addView(view);
		}

		// State 1 shows the pay button and state 4 shows the comment button, and every state sets
		// the state text. When there is no state model, the state text is not touched.
		Order_stateModel stateModel = model.getOrder_state();
		if (stateModel != null)
		{
			if (stateModel.getState() == 1)
			{
				SDViewUtil.show(tv_continue_pay);
				SDViewBinder.setTextView(tv_state, stateModel.getState_format());
			} else if (stateModel.getState() == 4)
			{
				SDViewUtil.show(tv_comment);
				SDViewBinder.setTextView(tv_state, stateModel.getState_format());
			} else
			{
				SDViewBinder.setTextView(tv_state, stateModel.getState_format());
			}
		}

		tv_continue_pay.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(mActivity, ContinueToPayActivity_dc.class);
				intent.putExtra("extra_id", model.getId());
				// The payment id is passed under the extra_is_cash_on_delivery key for the payment
				// screen.
				intent.putExtra("extra_is_cash_on_delivery", model.getPayment_id());
				mActivity.startActivity(intent);
			}
		});

		tv_comment.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(mActivity, AddCommentActivity_dc.class);
				intent.putExtra("extra_id", model.getId());
				mActivity.startActivity(intent);
			}
		});

		// Tapping anywhere on the row opens the reservation detail for this order id.
		convertView.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(mActivity, OrderDetailReservationActivity_dc.class);
				intent.putExtra("extra_id", model.getId());
				mActivity.startActivity(intent);
			}
		});

	}

}
