/*
 * Lists saved invoice details on the supplier-invoice row layout, with that layout's checkbox and
 * address block hidden. Each row shows either a personal label or the payee, together with the
 * invoice kind. Taps are reported by adapter position.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.InvoiceInfoManage;

import java.util.List;

/**
 * 发票资质列表：抬头和发票类型，点击回传位置
 */
public class InvoiceInfoManageAdapter extends RecyclerView.Adapter<InvoiceInfoManageAdapter.ViewHolder> {

    private Context context;
    private List<InvoiceInfoManage.DataBean> list;
    private OnInvoiceItemClickListener onInvoiceItemClickListener;

    public InvoiceInfoManageAdapter(Context context, List<InvoiceInfoManage.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnInvoiceItemClickListener(OnInvoiceItemClickListener onInvoiceItemClickListener) {
        this.onInvoiceItemClickListener = onInvoiceItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_supplier_invoice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        InvoiceInfoManage.DataBean bean = list.get(position);
        // Both are hidden on every bind so that a recycled row never shows the selection or
        // address parts of the shared layout.
        holder.cbAddress.setVisibility(View.GONE);
        holder.rlAddress.setVisibility(View.GONE);
        // A type of "1" shows 个人 whatever the payee is; any other type, null included, shows the
        // payee, and String.valueOf turns a null payee into the text null.
        holder.tvCompany.setText("1".equals(bean.getType()) ? "个人" : String.valueOf(bean.getPayee()));
        // Only inv_type "2" is labelled as a special VAT invoice; every other value, null
        // included, falls back to ordinary, and calling equals on the literal keeps a null from
        // throwing.
        holder.tvType.setText("2".equals(bean.getInv_type()) ? "增值税专用发票" : "普通发票");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInvoiceItemClickListener != null) {
                    // The position is read at tap time, so it stays correct after list changes; it
                    // is -1 while the row is being removed.
                    onInvoiceItemClickListener.onInvoiceItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View cbAddress;
        View rlAddress;
        TextView tvCompany;
        TextView tvType;

        ViewHolder(View itemView) {
            super(itemView);
            cbAddress = itemView.findViewById(R.id.cb_address);
            rlAddress = itemView.findViewById(R.id.rl_address);
            tvCompany = itemView.findViewById(R.id.tv_invoice_company);
            tvType = itemView.findViewById(R.id.tv_invoice_type);
        }
    }

    public interface OnInvoiceItemClickListener {

        void onInvoiceItemClick(int position);
    }
}
