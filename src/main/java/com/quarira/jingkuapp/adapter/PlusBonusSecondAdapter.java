/*
 * Renders each plus bonus as a free order coupon whose background, colours and type badge show
 * whether it was received. covert first binds the annotated fields to the current row view and
 * then styles every view from the bonus, and getLayoutId gives the layout to inflate.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.base.common.MyBaseViewHolder;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyPlusBonus;

import java.util.List;

/**
 * @描述 免单券adapter
 */
public class PlusBonusSecondAdapter extends MyBaseAdapter<MyPlusBonus> {

    @BindView(R.id.tv_money_signs)
    TextView tvMoneySigns;
    @BindView(R.id.tv_plus_coupon_price)
    TextView tvPlusCouponPrice;
    @BindView(R.id.tv_plus_coupon_desc)
    TextView tvPlusCouponDesc;
    @BindView(R.id.tv_plus_coupon_type)
    TextView tvPlusCouponType;
    @BindView(R.id.ll_bonus)
    LinearLayout llBonus;

    public PlusBonusSecondAdapter(List<MyPlusBonus> list, Context context) {
        super(list, context);
    }

    @Override
    protected void covert(MyBaseViewHolder holder, MyPlusBonus myPlusBonus, int position) {
        // Binding must come first, because the fields are shared by all rows and would otherwise
        // still point at the previous row's views.
        ButterKnife.bind(this, holder.getmView());
        // Received bonuses get the yes background, a dark price and sign, a gold description and
        // the gradient badge; the others get grey text and the grey badge.
        llBonus.setBackgroundResource(myPlusBonus.isReceive() ? R.mipmap.ic_plus_hundred_coupon_yes : R.mipmap.ic_plus_hundred_coupon_no);
        tvPlusCouponPrice.setTextColor(myPlusBonus.isReceive() ? Color.parseColor("#282828") : Color.parseColor("#999999"));
        tvPlusCouponDesc.setTextColor(myPlusBonus.isReceive() ? Color.parseColor("#d6aa71") : Color.parseColor("#999999"));
        tvPlusCouponDesc.setText(myPlusBonus.getDescribe());
        tvMoneySigns.setTextColor(myPlusBonus.isReceive() ? Color.parseColor("#282828") : Color.parseColor("#999999"));
        // Adding an empty string makes setText receive a String whatever type getTotal returns, so
        // a number is shown as text and is not taken as a resource id.
        tvPlusCouponPrice.setText(myPlusBonus.getTotal() + "");
        tvPlusCouponType.setTextColor(Color.parseColor("#ffffff"));
        tvPlusCouponType.setBackgroundResource(myPlusBonus.isReceive() ? R.drawable.shape_plus_privilege_gradient_bg : R.drawable.shape_plus_privilege_gray_bg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_plus_add_one_bonus;
    }
}
