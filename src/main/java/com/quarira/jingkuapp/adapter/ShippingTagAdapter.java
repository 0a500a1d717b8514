/*
 * Builds one text chip for each delivery option in a TagFlowLayout, showing the option's name
 * followed by its fee. A chip gets the selected style when the option's selected flag is 1.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.ShippingBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 送货方式适配器
 */
public class ShippingTagAdapter extends TagAdapter<ShippingBean> {

    private Context context;
    private OnTagClickListener listener;

    public interface OnTagClickListener{
        void onTagClick(String shippingId);
    }

    public ShippingTagAdapter(List<ShippingBean> shipping, Context context) {
        super(shipping);
        this.context = context;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(FlowLayout parent, int position, final ShippingBean shippingBean) {

        // A new chip is inflated from R.layout.tv on each call; its root must be a TextView or the
        // cast fails.
        TextView tv = (TextView) View.inflate(context, R.layout.tv, null);
        // Name and fee are joined with no separator.
        tv.setText(shippingBean.getShipping_name() + shippingBean.getShipping_free());

        // Only a selected value of 1 gets the highlighted text color and background; every other
        // value gets the unselected style.
        if (shippingBean.getSelected() == 1) {
            tv.setTextColor(Color.parseColor("#f53d3d"));
            tv.setBackgroundResource(R.drawable.bg_way_selected);
        } else {
            tv.setTextColor(Color.parseColor("#808080"));
            tv.setBackgroundResource(R.drawable.bg_way_unselected);
        }

        return tv;
    }
}
