/*
 * Lists repair applications. Each row shows the order number, type and status, a nested list of
 * its goods, a status icon and a cancel button. On every bind it builds a new LinearLayoutManager
 * and ApplyRecordChildAdapter for the row's goods. Taps from the nested list, the status area and
 * the cancel button all go to one OnApplyRecordClickListener, with a return id or goods id and a
 * position. The handlers call that listener directly, so it has to be set before the first tap.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.mvp.model.bean.RepairListBean;

import java.util.List;

public class ApplyRecordAdapter extends RecyclerView.Adapter<ApplyRecordAdapter.ViewHolder> {
    private Context context;
    private List<RepairListBean.ListBean> list;
    private OnApplyRecordClickListener listener;

    public ApplyRecordAdapter(Context context, List<RepairListBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnApplyRecordClickListener(OnApplyRecordClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_apply_record, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final RepairListBean.ListBean bean = list.get(position);
        // When StringUtils.isStrNotEmpty rejects order_sn, only the label prefix is shown.
        holder.orderSn.setText("订单编号：" + (StringUtils.isStrNotEmpty(bean.getOrder_sn()) ? bean.getOrder_sn() : ""));
        holder.applyStatus.setText(bean.getType());
        holder.tvApplyStatus.setText(bean.getStatus());
        // A new layout manager and child adapter are made on every bind, so a recycled row never
        // shows the previous record's goods.
        holder.applyGoods.setLayoutManager(new LinearLayoutManager(context));
        // The cancel button is hidden first and shown again further down only when return_status
        // is "0". Resetting it here keeps a recycled row from carrying over a visible button.
        holder.applyCancel.setVisibility(View.GONE);

        ApplyRecordChildAdapter adapter = new ApplyRecordChildAdapter(context, bean.getGoods());

        adapter.setOnRecordChildClickListener(new ApplyRecordChildAdapter.OnRecordChildClickListener() {
            @Override
            public void onGoodClick(String goodsId, int position) {
                // This position is the child adapter's own parameter, which shadows the outer one.
                // The index forwarded is therefore within this record's goods, not the outer row's
                // position.
                listener.onGoodClick(goodsId, position);
            }
        });

        holder.applyGoods.setAdapter(adapter);

        holder.examineStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onApplyStatusClick(bean.getReturn_id(), position);
            }
        });

        // The two status texts checked here pick one icon, and any other status picks the other.
        // These comparisons call equals on getStatus() and getReturn_status(), which requires both
        // to be non-null.
        if (bean.getStatus().equals("取消申请") || bean.getStatus().equals("完成")) {
            GlideUtils.LoadImage(context, R.mipmap.icon_btn_selected, holder.imgApplyStatus);
        } else {
            GlideUtils.LoadImage(context, R.mipmap.ic_star_highlighted_template, holder.imgApplyStatus);
        }
        if (bean.getReturn_status().equals("0")) {
            holder.applyCancel.setVisibility(View.VISIBLE);
        }
        holder.applyCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onApplyCancelClick(bean.getReturn_id(), position);
            }
        });


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.examine_status)
        LinearLayout examineStatus;
        @BindView(R.id.order_sn)
        TextView orderSn;
        @BindView(R.id.apply_status)
        TextView applyStatus;
        @BindView(R.id.apply_goods)
        RecyclerView applyGoods;
        @BindView(R.id.img_apply_status)
        ImageView imgApplyStatus;
        @BindView(R.id.tv_apply_status)
        TextView tvApplyStatus;
        @BindView(R.id.apply_cancel)
        Button applyCancel;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnApplyRecordClickListener {
        void onApplyStatusClick(String returnId, int position);

        void onApplyCancelClick(String returnId, int position);

        void onGoodClick(String goodsId, int position);

    }
}
