/*
 * Lists items that can be exchanged for points, each row showing name, money and points cost.
 * Tapping a row's cash area opens a confirm dialog that states how many points will be deducted.
 * Confirming sends a dc_ecv/do_exchange request with the item's id. A response with status 1 calls
 * the listener's onCashChange so the owner can refresh.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.dc.model.DataModel;
import com.raltedex.dc.model.Dc_ecvIndexModel;
import com.raltedex.http.InterfaceServer;
import com.raltedex.http.SDRequestCallBack;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.model.RequestModel;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.List;

import xin.bobojia.www.R;

/**
 * 兑换
 */
public class ExchangeAdapter_dc extends SDSimpleAdapter<DataModel>
{

	/**
	 * Receiver of successful exchanges; onSuccess calls it without a null check, so setmListener
	 * must be called before any exchange can succeed.
	 */
	private CashAdapter_dcListener mListener;

	public void setmListener(CashAdapter_dcListener listener)
	{
		this.mListener = listener;
	}

	public interface CashAdapter_dcListener
	{
		void onCashChange();
	}

	public ExchangeAdapter_dc(List<DataModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent)
	{
		return R.layout.item_exchange_dc;
	}

	@Override
	public void bindData(int position, View convertView, ViewGroup parent, final DataModel model)
	{
		TextView tv_name = get(R.id.tv_name, convertView);
		TextView tv_money = get(R.id.tv_money, convertView);
		TextView tv_exchange_score = get(R.id.tv_exchange_score, convertView);
		LinearLayout ll_cash = get(R.id.ll_cash, convertView);
		SDViewBinder.setTextView(tv_name, model.getName());
		SDViewBinder.setTextView(tv_money, model.getMoney());
		SDViewBinder.setTextView(tv_exchange_score, model.getExchange_score());

		ll_cash.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				SDDialogConfirm confirm = new SDDialogConfirm();
				// The prompt shows the item's exchange_score exactly as the model gives it, within
				// the deduction question.
				confirm.setTextContent("兑换将扣除：" + model.getExchange_score() + "积分，确定兑换吗？");
				confirm.setmListener(new SDDialogCustom.SDDialogCustomListener()
				{
					@Override
					public void onDismiss(SDDialogCustom dialog)
					{

					}

					@Override
					public void onClickConfirm(View v, SDDialogCustom dialog)
					{
						// Only confirm sends the request; cancel and dismiss leave everything as
						// it was.
						requestCash(model);
					}

					@Override
					public void onClickCancel(View v, SDDialogCustom dialog)
					{
					}
				}).show();
			}
		});
	}

	/**
	 * Builds and sends the exchange request for one item, showing a progress dialog from start
	 * until onFinish closes it.
	 */
	private void requestCash(DataModel dataModel)
	{
		RequestModel model = new RequestModel();
		model.putCtl("dc_ecv");
		model.putAct("do_exchange");
		model.put("id", dataModel.getId());
		InterfaceServer.getInstance().requestInterface(model, new SDRequestCallBack<Dc_ecvIndexModel>()
		{
			@Override
			public void onStart()
			{
				SDDialogManager.showProgressDialog("");
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo)
			{
				// Status 1 is the only outcome that reaches the listener; any other status ends
				// silently after the progress dialog closes.
				if (actModel.getStatus() == 1)
				{
					mListener.onCashChange();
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
