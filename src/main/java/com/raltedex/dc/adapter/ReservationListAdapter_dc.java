/*
 * Fills item_reservation_list_dc rows for the online reservation list from MerchantDcModel,
 * showing image, name, address, average rating and a closed marker. Each bind also asks
 * SDWeightLinearLayout to measure the ll_weight row and caps the name's width from the result.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.raltedex.dc.model.MerchantDcModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.customview.SDWeightLinearLayout;
import com.raltedex.library.drawable.SDDrawable;
import com.raltedex.library.utils.SDResourcesUtil;
import com.raltedex.library.utils.SDTypeParseUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;

import java.util.List;

import xin.bobojia.www.R;

/**
 * 在线预约列表item
 *
 */
public class ReservationListAdapter_dc extends SDSimpleAdapter<MerchantDcModel> {

    public ReservationListAdapter_dc(List<MerchantDcModel> listModel, Activity activity) {
        super(listModel, activity);
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent) {
        return R.layout.item_reservation_list_dc;
    }

    @Override
    public void bindData(int position, View convertView, ViewGroup parent, final MerchantDcModel model) {
        LinearLayout ll_weight = get(R.id.ll_weight, convertView);
        ImageView iv_image = get(R.id.iv_image, convertView);
        // Declared final because the anonymous width callback below uses it.
        final TextView tv_name = get(R.id.tv_name, convertView);
        TextView tv_closed = get(R.id.tv_closed, convertView);
        TextView tv_address = get(R.id.tv_address, convertView);
        RatingBar rb_is_main = get(R.id.rb_is_main, convertView);

        SDViewBinder.setImageView(model.getPreview(), iv_image);
        SDViewBinder.setTextView(tv_name, model.getName());

        // Both branches are needed: a row view bound earlier to a closed merchant would otherwise
        // keep the marker when it is bound again to an open one.
        if (model.isReservationClosed()) {
            SDViewUtil.show(tv_closed);
            // The background is a new SDDrawable in main_color with all corners rounded by 5.0,
            // built on every bind.
            SDViewUtil.setBackgroundDrawable(tv_closed, new SDDrawable().color(SDResourcesUtil.getColor(R.color.main_color)).cornerAll(5.0F));
        } else {
            SDViewUtil.hide(tv_closed);
        }

        SDViewBinder.setTextView(tv_address, model.getAddress());
        SDViewBinder.setRatingBar(rb_is_main, SDTypeParseUtil.getFloat(model.getAvg_point()));

        // The widthLeft value from the measurement becomes the name's maximum width, so a long
        // name is held to that width instead of taking over the row.
        SDWeightLinearLayout.calculateWidth(ll_weight, new SDWeightLinearLayout.CalculateWidthListener() {

            @Override
            public void onResult(int width0, int width1, int widthParent, int widthLeft, ViewGroup parent) {
                tv_name.setMaxWidth(widthLeft);
            }
        });
    }

}
