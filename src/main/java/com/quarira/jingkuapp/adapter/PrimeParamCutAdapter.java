/*
 * Renders each MyMainAttrsBean as a tag view for a TagFlowLayout, inflating a new TextView per
 * call and swapping its text colour and rounded background by the bean's is_selected flag, so a
 * notifyDataChanged after flags change restyles every tag.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.MyMainAttrsBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class PrimeParamCutAdapter extends TagAdapter<MyMainAttrsBean> {

    private Context context;

    public PrimeParamCutAdapter(Context context, List<MyMainAttrsBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, MyMainAttrsBean valuesBean) {
        TextView tv = (TextView) View.inflate(context, R.layout.item_tv_attr_select, null);
        // Only a null goods_name falls back to label, so an empty goods_name still wins and shows
        // blank.
        tv.setText(valuesBean.getGoods_name() == null ? valuesBean.getLabel() : valuesBean.getGoods_name());
        tv.setTextColor(Color.parseColor(valuesBean.isIs_selected() ? "#ffffff" : "#333333"));
        tv.setBackgroundResource(valuesBean.isIs_selected() ? R.drawable.bg_radius_seventeen_blue
                : R.drawable.bg_radius_seventeen_gray);
        return tv;
    }
}
