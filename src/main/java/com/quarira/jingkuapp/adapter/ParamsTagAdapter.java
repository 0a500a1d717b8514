/*
 * Tag adapter for a flow layout that turns each string into a separate text tag.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 加工参数标签，每个参数一个文字标签
 */
public class ParamsTagAdapter extends TagAdapter<String> {

    private Context context;

    public ParamsTagAdapter(List<String> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // A new TextView is inflated for every call with no parent; the text colour and grey
        // rounded background set here override what the layout gives.
        TextView textView = (TextView) View.inflate(context, R.layout.item_tv_attr_select, null);
        textView.setText(s);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setBackgroundResource(R.drawable.bg_radius_seventeen_gray);
        return textView;
    }
}
