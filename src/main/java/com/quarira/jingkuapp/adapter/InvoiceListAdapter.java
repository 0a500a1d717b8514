/*
 * Lists invoice requests on a row layout shared with order rows. The order checkbox, its wrapper
 * and the goods list are hidden, and the order-number, amount, time and availability views carry
 * title, money, time and status. The status colour is derived from the status text itself. Taps
 * are reported by adapter position.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.InvoiceList;

import java.util.List;

/**
 * 发票记录：抬头、金额、申请时间和开票状态，点击回传位置
 */
public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.ViewHolder> {

    private Context context;
    private List<InvoiceList.DataBean> list;
    private OnInvoiceItemClickListener onInvoiceItemClickListener;

    public InvoiceListAdapter(Context context, List<InvoiceList.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnInvoiceItemClickListener(OnInvoiceItemClickListener onInvoiceItemClickListener) {
        this.onInvoiceItemClickListener = onInvoiceItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_supplier_invoice_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        InvoiceList.DataBean bean = list.get(position);
        // Hidden on every bind so that a recycled row never shows the order-only parts.
        holder.cbOrder.setVisibility(View.GONE);
        holder.llCb.setVisibility(View.GONE);
        holder.rvOrderGoods.setVisibility(View.GONE);
        holder.tvTitle.setText("发票抬头：" + bean.getPayee());
        // Values are shown as received with only a prefix added, e.g. money 120.50 shows as
        // ¥120.50.
        holder.tvMoney.setText("¥" + bean.getMoney());
        holder.tvTime.setText("申请时间：" + bean.getAddtime());
        holder.tvStatus.setText(bean.getStatus());
        // Only the exact text 已开票 turns green; any other status, null included, is red, and
        // calling equals on the literal keeps a null status from throwing.
        holder.tvStatus.setTextColor(Color.parseColor("已开票".equals(bean.getStatus()) ? "#2cb719" : "#e60000"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInvoiceItemClickListener != null) {
                    // The position is read at tap time, so it follows list changes; it is -1 while
                    // the row is being removed.
                    onInvoiceItemClickListener.onInvoiceItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View cbOrder;
        View llCb;
        View rvOrderGoods;
        TextView tvTitle;
        TextView tvMoney;
        TextView tvTime;
        TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            cbOrder = itemView.findViewById(R.id.cb_order);
            llCb = itemView.findViewById(R.id.ll_cb);
            rvOrderGoods = itemView.findViewById(R.id.rv_order_goods);
            // The field names describe the invoice data while the ids come from the order layout
            // they reuse; keep both in step when editing item_supplier_invoice_info.
            tvTitle = itemView.findViewById(R.id.tv_order_sn);
            tvMoney = itemView.findViewById(R.id.order_real_account);
            tvTime = itemView.findViewById(R.id.order_time);
            tvStatus = itemView.findViewById(R.id.invoicing_available);
        }
    }

    public interface OnInvoiceItemClickListener {

        void onInvoiceItemClick(int position);
    }
}
