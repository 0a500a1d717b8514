/*
 * Shows one row per store in an order result list, with its logo, its name and a follow state, and
 * reports taps to a single listener. The base adapter creates holders through
 * onCreateCustomerViewHolder and fills them through onBindCustomerViewHolder, which hands the item
 * at that position to the holder's setContent. setContent wires two click targets in each row, the
 * whole row and the follow area, and each calls back with the position the row was bound at.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.AFinalRecyclerViewAdapter;
import com.quarira.jingkuapp.base.BaseRecyclerViewHolder;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.mvp.model.bean.PaymentResultBean;

public class PaymentSotresAdapter extends AFinalRecyclerViewAdapter<PaymentResultBean.OrderListBean> {

    /**
     * Receives both row taps and follow taps; setonItemClickListener has to run before the user
     * can tap, since the click handlers call it directly.
     */
    private onItemClickListener listener;

    public PaymentSotresAdapter(Context ctx) {
        super(ctx);
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new PaymentSotresAdapter.PaymentSotresViewHolder(
                mInflater.inflate(R.layout.item_payment_store, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // This class's onCreateCustomerViewHolder returns only PaymentSotresViewHolder instances,
        // which is what the cast relies on.
        PaymentSotresAdapter.PaymentSotresViewHolder paymentSotresViewHolder =
                (PaymentSotresAdapter.PaymentSotresViewHolder) holder;
        paymentSotresViewHolder.setContent(position,getItem(position));
    }

    private class PaymentSotresViewHolder extends BaseRecyclerViewHolder {

        ImageView ivStoreLogo;
        TextView tvStoreName;
        TextView tvStoreAttention;
        CheckBox cbAttention;
        LinearLayout llStoreAttention;

        public PaymentSotresViewHolder(View view) {
            super(view);
            ivStoreLogo = (ImageView) view.findViewById(R.id.iv_store_logo);
            tvStoreName = (TextView) view.findViewById(R.id.tv_store_name);
            tvStoreAttention = (TextView) view.findViewById(R.id.tv_store_attention);
            cbAttention = (CheckBox) view.findViewById(R.id.cb_attention);
            llStoreAttention = (LinearLayout) view.findViewById(R.id.ll_store_attention);
        }

        public void setContent(final int position,final PaymentResultBean.OrderListBean data) {

            GlideUtils.LoadImage(mContext, data.getLogo(), ivStoreLogo);
            tvStoreName.setText(data.getSuppliers_name());
            // A supp_select of 1 marks the store as followed, so the box is checked and the label
            // reads followed; any other value shows the follow prompt.
            cbAttention.setChecked(data.getSupp_select() == 1);
            tvStoreAttention.setText(data.getSupp_select() == 1 ? "已关注" : "关注");

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position,data);
                }
            });

            llStoreAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getSupp_select is read when the tap happens, from the data object captured
                    // at bind time, so the listener gets the flag's value at tap time rather than
                    // at bind time.
                    listener.onAttentionClick(position,data.getSupp_select());
                }
            });
        }
    }

    public interface onItemClickListener{
        //点击事件
        void onItemClick(int position,PaymentResultBean.OrderListBean data);
        //是否关注商家
        void onAttentionClick(int position,int supp_selected);
    }
}
