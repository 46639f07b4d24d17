/*
 * Shows each KeywordModel's content as one line of text in an item_search_keyword_dc row.
 */
package com.raltedex.dc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.dc.model.KeywordModel;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDViewBinder;

import java.util.List;

import xin.bobojia.www.R;

public class SearchKeywordAdapter extends SDSimpleAdapter<KeywordModel> {

    public SearchKeywordAdapter(List<KeywordModel> listModel, Activity activity) {
        super(listModel, activity);
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent) {
        return R.layout.item_search_keyword_dc;
    }

    @Override
    public void bindData(int position, View convertView, ViewGroup parent, KeywordModel model) {
        // Only the content text is bound; no click handling is set here, so a reaction to tapping
        // a keyword has to come from outside this class.
        TextView tv_content = get(R.id.tv_content, convertView);
        SDViewBinder.setTextView(tv_content, model.getContent());
    }

}
