/*
 * Lists the promotions offered, each row a single text made of the promotion name followed by its
 * discount amount.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.dc.model.Promote_infoItemModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;

import java.util.List;

import xin.bobojia.www.R;

/**
 * 优惠列表
 */
public class Dc_promoteAdapter_dc extends SDSimpleAdapter<Promote_infoItemModel>
{

	public Dc_promoteAdapter_dc(List<Promote_infoItemModel> listModel, Activity activity)
	{
		super(listModel, activity);
	}

	@Override
	public int getLayoutId(int position, View convertView, ViewGroup parent)
	{
		return R.layout.item_dc_promote_dc;
	}

	@Override
	public void bindData(int position, View convertView, ViewGroup parent, final Promote_infoItemModel model)
	{
		TextView tv_discount_amount = ViewHolder.get(R.id.tv_discount_amount, convertView);
		// The name and amount are joined with no separator; for example, a name "Off" and an
		// amount "5" display as "Off5".
		SDViewBinder.setTextView(tv_discount_amount, model.getName() + model.getDiscount_amount());
	}

}
