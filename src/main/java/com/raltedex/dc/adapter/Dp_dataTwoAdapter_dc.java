/*
 * Shows one rating row per item whose stars the user can change. Each change is written back into
 * the item model's avg_point as a string. The list data therefore carries the user's chosen
 * ratings for whoever reads the models later.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.raltedex.dc.model.Dp_dataModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDTypeParseUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;

import java.util.List;

import xin.bobojia.www.R;

/**
 * 评价
 */
public class Dp_dataTwoAdapter_dc extends SDSimpleAdapter<Dp_dataModel> {

    public Dp_dataTwoAdapter_dc(List<Dp_dataModel> listModel, Activity activity) {
        super(listModel, activity);
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent) {
        return R.layout.item_dp_data_two_dc;
    }

    @Override
    public void bindData(int position, View convertView, ViewGroup parent, final Dp_dataModel model) {
        TextView tv_name_rb = ViewHolder.get(R.id.tv_name_rb, convertView);
        RatingBar rb_star = ViewHolder.get(R.id.rb_star, convertView);
        SDViewBinder.setTextView(tv_name_rb, model.getName());
        // A reused row still holds the previous item's listener: drop it before showing this item's rating.
        rb_star.setOnRatingBarChangeListener(null);
        // The stored rating is set before this item's listener is attached, so setting the
        // starting value doesn't write back into the model.
        SDViewBinder.setRatingBar(rb_star, SDTypeParseUtil.getFloat(model.getAvg_point()));
        rb_star.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Every change is stored, whether it came from the user or not, as the float's
                // string form; for example, 3 stars become "3.0".
                model.setAvg_point(String.valueOf(rating));
            }
        });
    }

}
