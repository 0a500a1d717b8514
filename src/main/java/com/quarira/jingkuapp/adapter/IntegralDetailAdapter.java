/*
 * Lists point or balance changes, building each row in code rather than from a layout resource.
 * onCreateCustomerViewHolder puts a two-line text block and an amount into a horizontal row and
 * hands the three TextViews to DetailViewHolder. The bind step takes the item from the base
 * adapter and lets the holder fill it in. The type given to the constructor picks which amount
 * field every row shows.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingkuapp.base.AFinalRecyclerViewAdapter;
import com.quarira.jingkuapp.base.BaseRecyclerViewHolder;
import com.quarira.jingkuapp.mvp.model.bean.IntegralDetailBean;

/**
 * 积分明细（type 0）或余额明细（type 1）：说明、时间和变动数额
 */
public class IntegralDetailAdapter extends AFinalRecyclerViewAdapter<IntegralDetailBean.ListBean> {

    /**
     * 1 selects user_money and any other value selects pay_points; it is fixed for the adapter's
     * lifetime.
     */
    private int mType;

    public IntegralDetailAdapter(Context ctx, int type) {
        super(ctx);
        mType = type;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Sizes are given in dp and converted to pixels with the screen density, e.g. 16 dp at
        // density 3.0 gives 48 px.
        float density = mContext.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, (int) (12 * density), padding, (int) (12 * density));
        // RecyclerView expects RecyclerView.LayoutParams on item roots; the row is full width and
        // as tall as its text.
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout left = new LinearLayout(mContext);
        left.setOrientation(LinearLayout.VERTICAL);
        TextView desc = new TextView(mContext);
        desc.setTextColor(Color.parseColor("#333333"));
        desc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        left.addView(desc);
        TextView time = new TextView(mContext);
        time.setTextColor(Color.parseColor("#999999"));
        time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        time.setPadding(0, (int) (6 * density), 0, 0);
        left.addView(time);
        // Width 0 with weight 1 lets the text column take all the space the amount leaves, which
        // pushes the amount to the right edge.
        root.addView(left, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView amount = new TextView(mContext);
        amount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        root.addView(amount);
        return new DetailViewHolder(root, desc, time, amount);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((DetailViewHolder) holder).setContent(getItem(position));
    }

    private class DetailViewHolder extends BaseRecyclerViewHolder {
        TextView tvDesc;
        TextView tvTime;
        TextView tvAmount;

        /**
         * The views are passed in rather than looked up by id because the row has no layout
         * resource or ids.
         */
        DetailViewHolder(View view, TextView tvDesc, TextView tvTime, TextView tvAmount) {
            super(view);
            this.tvDesc = tvDesc;
            this.tvTime = tvTime;
            this.tvAmount = tvAmount;
        }

        void setContent(IntegralDetailBean.ListBean data) {
            tvDesc.setText(data.getChange_desc());
            tvTime.setText(data.getChange_time());
            // Concatenating with an empty string turns whichever field is chosen into text so its
            // sign can be checked: -20 stays "-20" in dark grey, 35 becomes "+35" in red, and zero
            // becomes "+0" in red.
            String amount = "" + (mType == 1 ? data.getUser_money() : data.getPay_points());
            boolean minus = amount.startsWith("-");
            tvAmount.setText(minus ? amount : "+" + amount);
            tvAmount.setTextColor(Color.parseColor(minus ? "#333333" : "#dc4a3b"));
        }
    }
}
