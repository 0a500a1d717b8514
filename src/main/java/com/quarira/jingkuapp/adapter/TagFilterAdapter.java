/*
 * Renders each filter entry of a FlowLayout tag group as a text chip whose colour and background
 * show whether it is selected. getView inflates a fresh view from tv_filter_item on every call, so
 * the chip's look comes only from the bean.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.FilterGoodsBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TagFilterAdapter extends TagAdapter<FilterGoodsBean.DataBean> {
    private Context mContext;

    public TagFilterAdapter(List<FilterGoodsBean.DataBean> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, FilterGoodsBean.DataBean bean) {
        View view = View.inflate(mContext, R.layout.tv_filter_item, null);
        RelativeLayout relativeLayout = view.findViewById(R.id.rl_parent);
        TextView tv = view.findViewById(R.id.tv);
        // A non-null brand name is shown; the category name appears only when the brand name is
        // null, so an empty brand name still wins.
        tv.setText(bean.getBrand_name() == null ? bean.getCat_name() : bean.getBrand_name());
        // Only selected == 1 counts as selected; any other value gets the unselected colour and
        // background.
        tv.setTextColor(Color.parseColor(bean.getSelected() == 1 ? "#3f69a5" : "#808080"));
        relativeLayout.setBackgroundResource(bean.getSelected() == 1 ? R.mipmap.ic_screening_bg_selected :
                R.mipmap.ic_screening_bg_unselected);

        return view;
    }
}
