/*
 * Supplies the tags of a flow layout, one per payment method, each drawn as a text view whose
 * colour and background show whether that method is selected.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.PaymentBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 @描述 支付商家方式
 */


public class PayTagAdapter extends TagAdapter<PaymentBean> {
    private Context mContext;

    public PayTagAdapter(List<PaymentBean> datas, Context context) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, PaymentBean bean) {
        // The tv layout is inflated with no parent and then cast, so its root view has to be a
        // TextView.
        TextView tv = (TextView) View.inflate(mContext, R.layout.tv, null);
        tv.setText(bean.getPay_name());
        // Only a selected value of exactly 1 gives the red selected look; 0 or any other value
        // gets the grey one.
        if (bean.getSelected() == 1) {
            tv.setTextColor(Color.parseColor("#f53d3d"));
            tv.setBackgroundResource(R.drawable.bg_way_selected);
        } else {
            tv.setTextColor(Color.parseColor("#808080"));
            tv.setBackgroundResource(R.drawable.bg_way_unselected);
        }
        return tv;
    }
}
