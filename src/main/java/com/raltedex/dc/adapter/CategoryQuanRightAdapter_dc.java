/*
 * Shows the right column of the category picker: child category names, with a drawable background
 * on the selected child.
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

import java.util.List;

import xin.bobojia.www.R;

public class CategoryQuanRightAdapter_dc extends SDSimpleAdapter<Quan_listModel> {

    public CategoryQuanRightAdapter_dc(List<Quan_listModel> listModel, Activity activity) {
        super(listModel, activity);
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent) {
        return R.layout.item_category_right_dc;
    }

    @Override
    public void bindData(int position, View convertView, ViewGroup parent, Quan_listModel model) {
        TextView tvTitle = ViewHolder.get(R.id.item_category_right_tv_title, convertView);
        SDViewBinder.setTextView(tvTitle, model.getName());

        // Unselected rows use the same gray the left column uses for its selected row, so the
        // right list blends with the highlighted left category. Both branches set a background so
        // recycled rows are reset.
        if (model.isSelected()) {
            convertView.setBackgroundResource(R.drawable.bg_category_item_selected_right_dc);
        } else {
            convertView.setBackgroundColor(SDResourcesUtil.getColor(R.color.bg_gray_categoryview_item_select));
        }
    }

}
