/*
 * Turns each button label into a styled TextView for the order row's `TagFlowLayout`. Labels in a
 * fixed set get blue text on a blue background; all other labels, such as "取消订单" or "评论晒单", get
 * gray text on a gray background. "已申请" and "已终止" are in the blue set but drawn at half opacity.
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

public class OrderBtnAdapter extends TagAdapter<String> {

    private Context context;

    //构造方法，数据源+上下文
    public OrderBtnAdapter(List<String> datas, Context context) {
        super(datas);
        this.context = context;
    }

    /**
     * @param parent   就是当前布局的自定义FlowLayout
     * @param position 子条目的位置
     * @param bean     对应的子条目内容
     * @return View 就是子条目对应的view
     */
    @Override
    public View getView(FlowLayout parent, int position, String bean) {
        //给子条目加载布局，就是普通的TextView,在include_order_tv.xml
        TextView tv = (TextView) View.inflate(context, R.layout.include_order_tv, null);
        // Every call inflates a new TextView, so style set for one label never carries over to
        // another.
        tv.setText(bean);
        // Labels are matched by exact text, so a label whose text differs from every entry in this
        // list falls through to gray.
        if (bean.equals("再次购买") || bean.equals("物流跟踪") || bean.equals("去支付") ||
                bean.equals("查看合同") || bean.equals("申请取消") || bean.equals("盖章") ||
                bean.equals("确认收货") || bean.equals("申请终止") || bean.equals("结款单号") ||
                bean.equals("来镜加工") || bean.equals("陈列照片") || bean.equals("已申请") ||
                bean.equals("已终止")) {
            tv.setTextColor(Color.parseColor("#3f69a5"));
            tv.setBackgroundResource(R.drawable.order_btn_blue);
            // These two labels show a status rather than an action, so they are dimmed to 0.5
            // alpha; the rest of the blue set stays fully opaque.
            if (bean.equals("已申请") || bean.equals("已终止")){
                tv.setAlpha(0.5f);
            } else {
                tv.setAlpha(1f);
            }
        } else {
            tv.setTextColor(Color.parseColor("#808080"));
            tv.setBackgroundResource(R.drawable.order_btn_gray);
        }
        return tv;
    }

}
