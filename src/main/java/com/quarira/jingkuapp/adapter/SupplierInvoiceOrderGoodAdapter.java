/*
 * Shows the goods of one invoiceable order as plain name and quantity rows.
 * SupplierInvoiceOrderAdapter creates one for each order row's nested list. It has no click
 * handling and holds the given list by reference.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.SupplierInvoiceOrder;

import java.util.List;

public class SupplierInvoiceOrderGoodAdapter extends RecyclerView.Adapter<SupplierInvoiceOrderGoodAdapter.ViewHolder> {
    private Context context;
    private List<SupplierInvoiceOrder.DataBean.GoodsBean> dataList;

    public SupplierInvoiceOrderGoodAdapter(Context context, List<SupplierInvoiceOrder.DataBean.GoodsBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_supplier_invoice_goods, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SupplierInvoiceOrder.DataBean.GoodsBean bean = dataList.get(position);
        holder.invoiceGoodName.setText(bean.getGoods_name());
        // The quantity gets an "x" prefix, so a goods number of 3 reads "x3".
        holder.invoiceGoodNum.setText("x"+bean.getGoods_number());
    }

    @Override
    public int getItemCount() {
        // The list is not null-checked, so a null goods list throws when the RecyclerView asks for
        // the count.
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.invoice_good_name)
        TextView invoiceGoodName;
        @BindView(R.id.invoice_good_num)
        TextView invoiceGoodNum;
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
