/*
 * Lists suppliers with their invoice options and amounts, and lets the user request an invoice
 * from one. onBindViewHolder splits on the bean's inv_type. Rows with any value other than "0"
 * show icons, name, amounts and a live button, while "0" rows are blanked. Because RecyclerView
 * reuses holders, the blank branch resets every field and removes the click handler, so a recycled
 * row does not keep an earlier supplier's data. Button taps hand the supplier id to the listener
 * set through setOnSupplierInvoiceClickListener.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.SupplierInvoice;

import java.util.List;

public class SupplierInvoiceAdapter extends RecyclerView.Adapter<SupplierInvoiceAdapter.ViewHolder> {
    private Context context;
    private List<SupplierInvoice.DataBean> dataList;
    private OnSupplierInvoiceClickListener listener;

    public SupplierInvoiceAdapter(Context context, List<SupplierInvoice.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }
    public void setOnSupplierInvoiceClickListener(OnSupplierInvoiceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_invoice_order, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // inv_type must be non-null, since equals is called on the value the getter returns.
        if (!dataList.get(position).getInv_type().equals("0")){
            //发票类型为0的数据不绑定
            SupplierInvoice.DataBean bean = dataList.get(position);
            // Type "1" shows only the ordinary icon and "2" only the value-added one, while "3"
            // shows both. Any other non-zero value hides both icons.
            holder.ivOrdinaryInvoice.setVisibility(bean.getInv_type().equals("1") ||
                    bean.getInv_type().equals("3") ? View.VISIBLE : View.GONE);
            holder.ivValueAddedInvoice.setVisibility(bean.getInv_type().equals("2") ||
                    bean.getInv_type().equals("3") ? View.VISIBLE : View.GONE);
            holder.supplierName.setText(bean.getName());
            // The amounts are appended to fixed labels exactly as the bean returns them, with no
            // number formatting.
            holder.minimumInvoiceAmount.setText("最少可开票金额："+bean.getMin_money());
            holder.invoiceAmountAvailable.setText("可开票总金额："+bean.getOrder_amount());
            holder.supplierInvoiceAsk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // bean is effectively final and captured here, so a tap reports the supplier
                    // that was bound in this call.
                    listener.onSupplierInvoiceClick(bean.getSuppliers_id());
                }
            });
        } else {
            holder.ivOrdinaryInvoice.setVisibility(View.GONE);
            holder.ivValueAddedInvoice.setVisibility(View.GONE);
            holder.supplierName.setText("");
            holder.minimumInvoiceAmount.setText("");
            holder.invoiceAmountAvailable.setText("");
            // Removing the listener as well keeps a reused holder from sending an earlier
            // supplier's id.
            holder.supplierInvoiceAsk.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // The list is not null-checked, so the adapter needs a non-null list from its constructor.
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.supplier_name)
        TextView supplierName;
        @BindView(R.id.iv_ordinary_invoice)
        ImageView ivOrdinaryInvoice;
        @BindView(R.id.iv_value_added_invoice)
        ImageView ivValueAddedInvoice;
        @BindView(R.id.minimum_invoice_amount)
        TextView minimumInvoiceAmount;
        @BindView(R.id.invoice_amount_available)
        TextView invoiceAmountAvailable;
        @BindView(R.id.supplier_invoice_ask)
        Button supplierInvoiceAsk;
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
    public interface OnSupplierInvoiceClickListener{
        void onSupplierInvoiceClick(String suppliersId);
    }
}
