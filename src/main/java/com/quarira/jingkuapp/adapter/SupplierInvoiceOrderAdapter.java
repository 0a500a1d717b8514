/*
 * Lists a supplier's orders that can be invoiced, each with a selection checkbox, order details
 * and a nested list of its goods. Selection state is stored in each DataBean's is_select flag, and
 * the adapter only shows it. Checkbox taps report the bean's stored flag and the position to the
 * listener. The checkbox stays in step with the bean only if the listener updates the flag and
 * refreshes the row. Each bound row gets a fresh LinearLayoutManager and a new
 * SupplierInvoiceOrderGoodAdapter over that order's goods list.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.SupplierInvoiceOrder;

import java.util.List;

public class SupplierInvoiceOrderAdapter extends RecyclerView.Adapter<SupplierInvoiceOrderAdapter.ViewHolder> {
    private Context context;
    private List<SupplierInvoiceOrder.DataBean> dataList;
    private OnSupplierInvoiceOrderClickListener listener;

    public SupplierInvoiceOrderAdapter(Context context, List<SupplierInvoiceOrder.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }
    public void setOnSupplierInvoiceOrderClickListener(OnSupplierInvoiceOrderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_supplier_invoice_info, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SupplierInvoiceOrder.DataBean bean = dataList.get(position);
        holder.cbOrder.setChecked(bean.isIs_select());
        holder.tvOrderSn.setText("订单号："+bean.getOrder_sn());
        holder.orderRealAccount.setText("订单实付金额: ¥"+bean.getMoney());
        holder.orderTime.setText("下单时间: "+bean.getAdd_time());
        // Both the paid-amount label and the invoiceable-amount label use getMoney, so the two
        // always carry the same value.
        holder.invoicingAvailable.setText("可开具发票: ¥"+bean.getMoney());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        holder.rvOrderGoods.setLayoutManager(manager);
        // The nested adapter keeps a reference to bean.getGoods(), so that list must be non-null
        // when its item count is asked for.
        SupplierInvoiceOrderGoodAdapter adapter = new SupplierInvoiceOrderGoodAdapter(context, bean.getGoods());
        holder.rvOrderGoods.setAdapter(adapter);
        holder.cbOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isIs_select is read from the captured bean at tap time. It therefore reports the
                // flag as stored, while the CheckBox itself has already toggled its own checked
                // state before onClick runs.
                listener.onOrderClick(bean.isIs_select(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_order)
        CheckBox cbOrder;
        @BindView(R.id.ll_cb)
        LinearLayout llCb;
        @BindView(R.id.order_real_account)
        TextView orderRealAccount;
        @BindView(R.id.tv_order_sn)
        TextView tvOrderSn;
        @BindView(R.id.order_time)
        TextView orderTime;
        @BindView(R.id.rv_order_goods)
        RecyclerView rvOrderGoods;
        @BindView(R.id.invoicing_available)
        TextView invoicingAvailable;
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
    public interface OnSupplierInvoiceOrderClickListener{
        /**
         * isSelect carries the bean's stored flag from before the tap, not the CheckBox's newly
         * toggled state.
         */
        void onOrderClick(boolean isSelect, int position);
    }
}
