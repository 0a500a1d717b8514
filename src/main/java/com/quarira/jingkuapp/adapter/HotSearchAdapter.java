/*
 * Shows each hot search term as a single text chip: MyBaseAdapter inflates the layout from
 * getLayoutId and hands each holder and item to covert, which fills it in.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.base.common.MyBaseViewHolder;
import com.quarira.jingkuapp.mvp.model.bean.HotSearch;

import java.util.List;

/**
 * 热门搜索词
 */
public class HotSearchAdapter extends MyBaseAdapter<HotSearch.DataBean> {

    public HotSearchAdapter(List<HotSearch.DataBean> list, Context context) {
        super(list, context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tv;
    }

    @Override
    protected void covert(MyBaseViewHolder holder, HotSearch.DataBean data, int position) {
        TextView textView = (TextView) holder.getmView();
        textView.setText(data.getTitle());
        textView.setBackgroundResource(R.drawable.bg_radius_nineteen_gray);
    }
}
