/*
 * Shows one card per shipment, with its invoice number and carrier name and a copy action for the
 * invoice number. Below them it shows either a nested list of tracking entries or a plain message.
 * Each bind hides both lower views and then shows one of them, depending on the shipment's state.
 * The list is read at bind time, and the copy handler keeps the bound entry itself.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.bean.LogisticsBean;

import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.ViewHolder> {

    private List<LogisticsBean.DataBeanX> list;
    private Context context;

    public LogisticsAdapter(Context context, List<LogisticsBean.DataBeanX> list) {
        this.context = context;
        this.list = list;
    }

    private OnPhoneClickListener listener;

    public void setOnPhoneClickListener(OnPhoneClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_logistics, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final LogisticsBean.DataBeanX dataBeanX = list.get(position);
        holder.invoiceNo.setText("物流单号：" + dataBeanX.getInvoice_no());
        holder.shippingName.setText("物流公司：" + dataBeanX.getShipping_name());
        // Holders are reused, so both views are hidden first. Without this, a holder that last
        // showed the nested list would keep it visible on a message row.
        holder.msg.setVisibility(View.GONE);
        holder.rvLogisticsSecond.setVisibility(View.GONE);

        holder.tvCopyLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringUtils.copyString(dataBeanX.getInvoice_no());
                ToastUtils.showShortToast(context, "已复制到粘贴板");
            }
        });

        // State 1 builds the nested list, and any other value, such as 0 or 2, shows msg instead.
        if (dataBeanX.getState() == 1) {
            LinearLayoutManager manager = new LinearLayoutManager(context);
            // With reverse layout, a vertical list places entry 0 at the bottom, so entries [a, b,
            // c] appear as c, b, a from the top down.
            manager.setReverseLayout(true);
            holder.rvLogisticsSecond.setLayoutManager(manager);
            // A new manager and LogisticsSecondAdapter are created on every bind of a state-1 row,
            // replacing whatever the reused holder had.
            LogisticsSecondAdapter adapter = new LogisticsSecondAdapter(context, dataBeanX.getList());
            holder.rvLogisticsSecond.setAdapter(adapter);
            holder.rvLogisticsSecond.setVisibility(View.VISIBLE);
        } else {
            holder.msg.setText(dataBeanX.getMsg());
            holder.msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnPhoneClickListener {
        void onPhoneClick(String phone, String content);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.invoice_no)
        TextView invoiceNo;
        @BindView(R.id.shipping_name)
        TextView shippingName;
        @BindView(R.id.tv_copy_logistics)
        TextView tvCopyLogistics;
        @BindView(R.id.rv_logistics_second)
        RecyclerView rvLogisticsSecond;
        @BindView(R.id.msg)
        TextView msg;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
