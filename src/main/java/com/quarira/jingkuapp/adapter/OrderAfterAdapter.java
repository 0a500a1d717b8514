/*
 * Shows after-sales rows, each with the goods image, name, quantity, order number and order time,
 * plus an apply button whose state comes from three flags on the entry. When all three flags are
 * zero, the button is disabled and dimmed. Otherwise the row lists the options whose flags are
 * nonzero. Taps on the button report the order id, record id and position. Taps on the goods area
 * report the goods id and position. Both go through the listener from setOnAfterClickListener.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.mvp.model.bean.AfterRepairBean;

import java.util.List;

/*
 * 售后订单
 * */
public class OrderAfterAdapter extends RecyclerView.Adapter<OrderAfterAdapter.ViewHolder> {
    private Context context;
    /**
     * Read directly when binding and counting, so it must be non-null.
     */
    private List<AfterRepairBean.ListBean> list;
    private OnAfterClickListener listener;

    public OrderAfterAdapter(Context context, List<AfterRepairBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnAfterClickListener(OnAfterClickListener listener) {
        this.listener = listener;
    }

    public interface OnAfterClickListener {
        void onApplyAfterClick(String orderId, String recId, int postion);

        void onGoodClick(String goodId, int position);

        void onApplySelectClick(String orderId, String goodId, int position, boolean selected);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_after_sales, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final AfterRepairBean.ListBean bean = list.get(position);
        //是否可售后
        if(bean.getTui_end() == 0 && bean.getHuan_end() == 0 && bean.getXiu_end() == 0){
            // A disabled button doesn't respond to taps, so the click listener set below doesn't
            // fire for this row.
            holder.applyRepair.setEnabled(false);
            holder.applyRepair.setAlpha(0.5f);
            holder.orderIsRepair.setText("不可售后");
        }else {
            // Enabled state and alpha are set again here because RecyclerView may rebind a holder
            // that last showed a disabled row.
            holder.applyRepair.setEnabled(true);
            holder.applyRepair.setAlpha(1f);
            holder.applyRepair.setTextColor(Color.parseColor("#3f69a5"));
            // This text lists only the options whose flag is nonzero.
            StringBuilder options = new StringBuilder();
            if (bean.getHuan_end() != 0) options.append("可换货  ");
            if (bean.getTui_end() != 0) options.append("可退货  ");
            if (bean.getXiu_end() != 0) options.append("可维修  ");
            // With huan 1, tui 0 and xiu 2, the builder holds "可换货  可维修  ", and trim removes only
            // the trailing spaces.
            holder.orderIsRepair.setText(options.toString().trim());
        }
        //商品图片
        GlideUtils.LoadImage(context, bean.getGoods_thumb(), holder.repairGoodLogo);
        //商品名称
        holder.repairGoodName.setText(bean.getGoods_name());
        //商品数量
        holder.repairGoodNum.setText("数量" + bean.getGoods_number());
        //订单编号
        String order_sn = "订单编号：" + (StringUtils.isStrNotEmpty(bean.getOrder_sn()) ? bean.getOrder_sn() : "");
        // The label stays, and the number falls back to an empty string when
        // StringUtils.isStrNotEmpty rejects it.
        holder.orderSn.setText(order_sn);
        //订单时间
        holder.orderTime.setText("下单时间：" + bean.getAdd_time());
        //申请售后
        holder.applyRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener has no null check, so set it before rows can be tapped. The
                // position passed is the value at bind time.
                listener.onApplyAfterClick(bean.getOrder_id(),bean.getRec_id(),position);
            }
        });
        //商品简介
        holder.rlGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onGoodClick(bean.getGoods_id(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.repair_good_logo)
        ImageView repairGoodLogo;
        @BindView(R.id.repair_good_name)
        TextView repairGoodName;
        @BindView(R.id.repair_good_num)
        TextView repairGoodNum;
        @BindView(R.id.order_is_repair)
        TextView orderIsRepair;
        @BindView(R.id.apply_repair)
        Button applyRepair;
        @BindView(R.id.order_sn)
        TextView orderSn;
        @BindView(R.id.order_time)
        TextView orderTime;
        @BindView(R.id.rl_good)
        RelativeLayout rlGood;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
