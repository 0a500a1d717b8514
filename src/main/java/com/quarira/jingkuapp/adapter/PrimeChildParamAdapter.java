/*
 * Builds one tag view per attribute value for a flow layout, creating each TextView in code and
 * styling it as selected or unselected.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.mvp.model.bean.MyMainAttrsBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * @描述 plus精选详情页 参数列表的二级流式列表适配器
 */
public class PrimeChildParamAdapter extends TagAdapter<MyMainAttrsBean> {

    private Context context;

    public PrimeChildParamAdapter(Context context, List<MyMainAttrsBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, MyMainAttrsBean valuesBean) {
        TextView tv = new TextView(context);
        tv.setText(valuesBean.getLabel());
        tv.setGravity(Gravity.CENTER);
        // Selected values get white text on the blue background; the others get dark text on the
        // grey one.
        tv.setTextColor(Color.parseColor(valuesBean.isIs_selected() ? "#ffffff" : "#333333"));
        // setTextSize takes scaled pixels, so 20 px are converted to sp first and the text ends up
        // about 20 px high on any screen.
        tv.setTextSize(
                CrossoverTools.px2sp(context, 20)
        );
        tv.setBackgroundResource(valuesBean.isIs_selected() ? R.drawable.bg_radius_seventeen_blue : R.drawable.bg_radius_seventeen_gray);
        // setPadding takes pixels, so 20 dp on the sides and 4 dp at top and bottom are converted
        // for the device density.
        tv.setPadding(
                CrossoverTools.dip2px(context, 20),
                CrossoverTools.dip2px(context, 4),
                CrossoverTools.dip2px(context, 20),
                CrossoverTools.dip2px(context, 4)
        );
        return tv;
    }
}
