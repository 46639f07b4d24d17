/*
 * Feeds the left column of a two-level category picker (SD2LvPoper). Each row shows the category
 * name, is highlighted when selected, and shows an arrow when the category has children. As
 * SD2LvPoper.DataOperater, it gives out the child list for a chosen left position. It also sets
 * the selected flag on a child item, so selection state lives in the models and shows up on the
 * next bind.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.dc.model.Quan_listModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDResourcesUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.library.view.SD2LvPoper;

import java.util.List;

import xin.bobojia.www.R;

public class CategoryQuanLeftAdapter_dc extends SDSimpleAdapter<Quan_listModel>
		implements SD2LvPoper.DataOperater {

    public CategoryQuanLeftAdapter_dc(List<Quan_listModel> listModel, Activity activity) {
        super(listModel, activity);
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent) {
        return R.layout.item_category_left_dc;
    }

    @Override
    public void bindData(int position, View convertView, ViewGroup parent, Quan_listModel model) {
        TextView tvTitle = ViewHolder.get(R.id.item_category_left_tv_title, convertView);
        TextView tvArrowRight = ViewHolder.get(R.id.item_category_left_tv_arrow_right, convertView);

        SDViewBinder.setTextView(tvTitle, model.getName());

        // Both branches set a background, so a recycled row never keeps the previous item's
        // highlight.
        if (model.isSelected()) {
            convertView.setBackgroundColor(SDResourcesUtil.getColor(R.color.bg_gray_categoryview_item_select));
        } else {
            convertView.setBackgroundColor(SDResourcesUtil.getColor(R.color.white));
        }

        if (model.isHasChild()) {
            tvArrowRight.setVisibility(View.VISIBLE);
        } else {
            tvArrowRight.setVisibility(View.GONE);
        }
    }

    @Override
    public Object getDataForRightOnLeftSelected(int positionLeft) {
        return getData().get(positionLeft).getQuan_sub();
    }

    @Override
    public void setSelected(int positionLeft, int positionRight, boolean selected) {
        // Writes the flag into the child model itself; the right adapter reads isSelected on its
        // next bind to choose that row's background.
        getData().get(positionLeft).getQuan_sub().get(positionRight).setSelected(selected);
    }

}
