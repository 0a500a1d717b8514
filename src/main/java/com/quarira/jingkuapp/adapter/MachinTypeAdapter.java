/*
 * Builds one tag view for each MyType shown in a FlowLayout. Selected items get blue text and the
 * blue-bordered background, and the rest get gray text and the gray background.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyType;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class MachinTypeAdapter extends TagAdapter<MyType> {

    private Context context;

    public MachinTypeAdapter(Context context, List<MyType> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, MyType valuesBean) {
        // The cast requires the root of the type layout to be a TextView; another root view would
        // throw a ClassCastException here.
        TextView tvType = (TextView) View.inflate(context, R.layout.view_text_type, null);
        tvType.setText(valuesBean.getValue());
        // The selection flag is read on each getView call, so a tag shows its new state only when
        // its view is built again.
        tvType.setTextColor(Color.parseColor(valuesBean.isSelected() ? "#3f69a5" : "#666666"));
        tvType.setBackgroundResource(valuesBean.isSelected() ? R.drawable.bg_white_blue : R.drawable.bg_white_gray);
        return tvType;
    }

}
