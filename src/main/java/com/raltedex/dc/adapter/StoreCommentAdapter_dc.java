/*
 * Renders store reviews from CommentModel into item_store_comment_dc rows: user, time, text, star
 * rating, an optional merchant reply block and a flow of review images. Images become new
 * ImageViews added to a FlowLayout on each bind, so the layout is cleared first, and the top
 * divider is hidden for the first row only.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.raltedex.dc.model.CommentModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.customview.FlowLayout;
import com.raltedex.library.utils.SDTypeParseUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;

import java.util.List;

import xin.bobojia.www.R;

/**
 * 商家评价adapter
 */
public class StoreCommentAdapter_dc extends SDSimpleAdapter<CommentModel> {

    /**
     * Side length, in pixels as ViewGroup.LayoutParams takes them, of each square review image.
     */
    private int mImageViewWidth = 150;// 图片宽度

    public StoreCommentAdapter_dc(List<CommentModel> listModel,
                                  Activity activity) {
        super(listModel, activity);
    }

    /**
     * Returns without adding views when the list is null or empty; otherwise adds one new
     * ImageView per string, in list order, each mImageViewWidth square, so three images add three
     * views of 150 by 150.
     */
    private void bindCommentImages(List<String> listImage,
                                   FlowLayout flow_images) {
        if (listImage == null || listImage.isEmpty()) {
            return;
        }

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(mImageViewWidth, mImageViewWidth);
        for (int i = 0; i < listImage.size(); i++) {
            ImageView iv = new ImageView(mActivity);
            SDViewBinder.setImageView(listImage.get(i), iv);
            flow_images.addView(iv, params);
        }
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent) {
        return R.layout.item_store_comment_dc;
    }

    @Override
    public void bindData(int position, View convertView, ViewGroup parent,
                         CommentModel model) {
        TextView tv_user_name = ViewHolder.get(R.id.tv_user_name, convertView);
        TextView tv_time = ViewHolder.get(R.id.tv_time, convertView);
        TextView tv_content = ViewHolder.get(R.id.tv_content, convertView);
        RatingBar rb_star = ViewHolder.get(R.id.rb_star, convertView);
        View view_div = ViewHolder.get(R.id.view_div, convertView);
        TextView tv_reply_content = ViewHolder.get(R.id.tv_reply_content,
                convertView);
        LinearLayout ll_replay = ViewHolder
                .get(R.id.ll_replay, convertView);
        FlowLayout flow_images = ViewHolder.get(R.id.flow_images,
                convertView);
        // Clearing first stops images from a row's earlier binding from piling up when the view is
        // bound again.
        flow_images.removeAllViews();
        // Position 0 hides view_div so no divider appears above the first review; every other row
        // shows it.
        if (position == 0) {
            view_div.setVisibility(View.GONE);
        } else {
            view_div.setVisibility(View.VISIBLE);
        }
        SDViewBinder.setTextView(tv_user_name, model.getUser_name());
        SDViewBinder.setTextView(tv_time, model.getCreate_time_format());
        SDViewBinder.setTextView(tv_content, model.getContent());
        SDViewBinder.setTextView(tv_reply_content,
                model.getReply_content());

        SDViewBinder.setRatingBar(rb_star,
                SDTypeParseUtil.getFloat(model.getPoint()));

        // 图片
        bindCommentImages(model.getImages(), flow_images);
        String replyContent = model.getReply_content();
        // The reply block is hidden when the reply is null or empty, as TextUtils.isEmpty treats
        // both alike; its text was already set above either way.
        if (TextUtils.isEmpty(replyContent)) {
            ll_replay.setVisibility(View.GONE);
        } else {
            ll_replay.setVisibility(View.VISIBLE);
        }

    }
}
