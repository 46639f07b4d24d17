/*
 * Shows the dishes in the cart, each row with name, total price, count and minus/plus buttons. A
 * click changes the dish model's count in place and refreshes that row. A row whose count drops to
 * zero or below is removed from the list. The optional listener is told about each click only
 * after the model and the row have already changed.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.dc.model.MerchantFoodModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;

import java.util.List;

import xin.bobojia.www.R;

/**
 * 购物车 菜品
 */
public class CartFoodAdapter_dc extends SDSimpleAdapter<MerchantFoodModel>
{

	/**
	 * Optional receiver of plus/minus clicks; it may stay null, and each click checks for that
	 * before calling it.
	 */
	private CartFoodAdapterListener mListener;

	public void setmListener(CartFoodAdapterListener mListener)
	{
		this.mListener = mListener;
	}

	/**
	 * Callbacks fired after the dish count has already been changed, each receiving the dish and
	 * the clicked view.
	 */
	public interface CartFoodAdapterListener
	{
		void onIncreseClick(MerchantFoodModel model, View v);

		void onReduceClick(MerchantFoodModel model, View v);
	}

	public CartFoodAdapter_dc(List<MerchantFoodModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent)
	{
		return R.layout.item_cart_food_dc;
	}

	@Override
	public void bindData(int position, View convertView, ViewGroup parent, final MerchantFoodModel model)
	{
		TextView tv_name = ViewHolder.get(R.id.tv_name, convertView);
		final TextView tv_price = ViewHolder.get(R.id.tv_price, convertView);
		ImageView iv_minus = ViewHolder.get(R.id.iv_minus, convertView);
		final TextView tv_number = ViewHolder.get(R.id.tv_number, convertView);
		ImageView iv_plus = ViewHolder.get(R.id.iv_plus, convertView);
		SDViewBinder.setTextView(tv_name, model.getName());
		SDViewBinder.setTextView(tv_price, model.getPriceTotalFormat());
		SDViewBinder.setTextView(tv_number, String.valueOf(model.getNumber()));

		// Reduce first, then refresh, then notify, so the listener sees the new count and possibly
		// a row that has already been removed.
		iv_minus.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				model.reduce();
				changeViewState(model, tv_number, tv_price);
				if (mListener != null)
				{
					mListener.onReduceClick(model, v);
				}
			}
		});
		iv_plus.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				model.increase();
				changeViewState(model, tv_number, tv_price);

				if (mListener != null)
				{
					mListener.onIncreseClick(model, v);
				}
			}
		});

	}

	/**
	 * Shows the model's new count and price, or drops the row once the count is no longer
	 * positive. For example, count 2 minus one gives 1 and updates the text, while count 1 minus
	 * one gives 0 and calls removeItem(indexOf(model)).
	 */
	private void changeViewState(MerchantFoodModel model, TextView tv_number, TextView tv_price)
	{
		if (model.getNumber() <= 0)
		{
			removeItem(indexOf(model));
		} else
		{
			SDViewBinder.setTextView(tv_number, String.valueOf(model.getNumber()));
			SDViewBinder.setTextView(tv_price, model.getPriceTotalFormat());
		}
	}

}
