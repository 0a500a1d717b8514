/*
 * Renders each filter value of a FlowLayout tag group as a text chip, styled as selected or
 * unselected from the bean's childSelected flag. It uses the same item layout and styling as the
 * top-level filter tags, but for ValuesBean entries, and inflates a new view on each getView call.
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

public class TagFilterChildAdapter extends TagAdapter<FilterGoodsBean.ValuesBean> {
    private Context mContext;

    public TagFilterChildAdapter(List<FilterGoodsBean.ValuesBean> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, FilterGoodsBean.ValuesBean bean) {
        View view = View.inflate(mContext, R.layout.tv_filter_item, null);
        RelativeLayout relativeLayout = view.findViewById(R.id.rl_parent);
        TextView tv = view.findViewById(R.id.tv);
        tv.setText(bean.getValue());
        // Only childSelected == 1 gives the selected colour and background; every other value
        // renders as unselected.
        tv.setTextColor(Color.parseColor(bean.getChildSelected() == 1 ? "#3f69a5" : "#808080"));
        relativeLayout.setBackgroundResource(bean.getChildSelected() == 1 ? R.mipmap.ic_screening_bg_selected :
                R.mipmap.ic_screening_bg_unselected);

        return view;
    }
}
