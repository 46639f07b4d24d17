/*
 * Lists takeaway orders with image, location, consignee, formatted total price, creation time and
 * state. A state of 1 shows a continue-to-pay button and a state of 4 shows a comment button,
 * while any state sets the state text. Tapping the ll_detail area opens the takeaway order detail.
 * The pay and comment buttons start their screens with the order id, and the pay button also
 * passes the payment id.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.dc.AddCommentActivity_dc;
import com.raltedex.dc.ContinueToPayActivity_dc;
import com.raltedex.dc.OrderDetailTakeawayActivity_dc;
import com.raltedex.dc.model.Order_stateModel;
import com.raltedex.dc.model.TakeawayOrder_listModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.utils.ViewHolder;

import java.util.List;

import xin.bobojia.www.R;

/**
 * 外卖订单列表
 * 
 */
public class MyOrderListTakeawayAdapter_dc extends SDSimpleAdapter<TakeawayOrder_listModel>
{

	public MyOrderListTakeawayAdapter_dc(List<TakeawayOrder_listModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent)
	{
		return R.layout.item_my_order_list_takeaway_dc;
	}

	@Override
	public void bindData(int position, View convertView, ViewGroup parent, final TakeawayOrder_listModel model)
	{
		ImageView iv_image = get(R.id.iv_image, convertView);
		TextView tv_location_name = get(R.id.tv_location_name, convertView);
		TextView tv_consignee = get(R.id.tv_consignee, convertView);
		TextView tv_total_price = get(R.id.tv_total_price, convertView);
		TextView tv_create_time = get(R.id.tv_create_time, convertView);

		TextView tv_state = get(R.id.tv_state, convertView);
		TextView tv_continue_pay = ViewHolder.get(R.id.tv_continue_pay, convertView);
		TextView tv_comment = get(R.id.tv_comment, convertView);

		LinearLayout ll_detail = get(R.id.ll_detail, convertView);

		// Both buttons are hidden first. Only the state switch below shows one again, so a
		// recycled row starts with neither.
		SDViewUtil.hide(tv_continue_pay);
		SDViewUtil.hide(tv_comment);

		SDViewBinder.setImageView(model.getPreview(), iv_image);
		SDViewBinder.setTextView(tv_location_name, model.getLocation_name());
		SDViewBinder.setTextView(tv_consignee, model.getConsignee());
		SDViewBinder.setTextView(tv_total_price, model.getTotal_priceFormat());
		SDViewBinder.setTextView(tv_create_time, model.getCreate_time_format());
		// Only the ll_detail area opens the detail screen, not the whole row.
		ll_detail.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// 进入订单详情
				Intent intent = new Intent(mActivity, OrderDetailTakeawayActivity_dc.class);
				intent.putExtra("extra_id", model.getId());
				mActivity.startActivity(intent);
			}
		});
		// With no state model, the state text and both buttons stay as set above.
		Order_stateModel stateModel = model.getOrder_state();
		if (stateModel != null)
		{
			// For example, state 4 shows only the comment button with the state's formatted text.
			// State 2 shows just the text.
			switch (stateModel.getState())
			{
			case 1:
				SDViewUtil.show(tv_continue_pay);
				SDViewBinder.setTextView(tv_state, stateModel.getState_format());

				break;
			case 4:
				SDViewUtil.show(tv_comment);
				SDViewBinder.setTextView(tv_state, stateModel.getState_format());

				break;
			default:
				SDViewBinder.setTextView(tv_state, stateModel.getState_format());

				break;
			}

		}

		// The listener is attached on every bind, but the button is visible only for state 1.
		tv_continue_pay.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(mActivity, ContinueToPayActivity_dc.class);
				intent.putExtra("extra_id", model.getId());
				// The payment id goes under the extra_is_cash_on_delivery key, the same key the
				// reservation list uses.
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

	}
}
