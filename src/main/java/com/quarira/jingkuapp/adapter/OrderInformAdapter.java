/*
 * Shows one of two kinds of order messages in a RecyclerView, chosen by msgType: logistics entries
 * from the first list or service hints from the second. getItemCount and onBindViewHolder both
 * read msgType, so the caller sets it before the list is refreshed. With any other value the list
 * is empty. Logistics rows show the order block and report clicks with the order id through
 * OnOrderClickListener. Hint rows show only the time and the message text and take no clicks.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.TextTool;
import com.quarira.jingkuapp.mvp.model.bean.LogisticsInfo;
import com.quarira.jingkuapp.mvp.model.bean.ServiceOrderHint;

import java.util.List;

public class OrderInformAdapter extends RecyclerView.Adapter<OrderInformAdapter.ViewHolder> {

    private List<LogisticsInfo.ListBean> list;
    private Context context;
    private List<ServiceOrderHint.ListBean> anotherList;
    // 1: logistics messages from list, 2: service hints from anotherList
    private int msgType = 0;

    /**
     * Setting the type does not refresh the RecyclerView by itself; the adapter still has to be
     * notified afterwards.
     */
    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /**
     * Both lists are held by reference, and only the one matching msgType has to be non-null,
     * since only that one is read.
     */
    public OrderInformAdapter(Context context, List<LogisticsInfo.ListBean> list, List<ServiceOrderHint.ListBean> anotherList) {
        this.context = context;
        this.list = list;
        this.anotherList = anotherList;
    }

    @Override
    public OrderInformAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_order_inform, null);
        OrderInformAdapter.ViewHolder viewHolder = new OrderInformAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OrderInformAdapter.ViewHolder viewHolder, final int position) {

        // Each branch sets the visibility of both blocks and the click listener, so a holder
        // reused after a type change shows only the current block.
        if (msgType == 1) {
            final LogisticsInfo.ListBean listBean = list.get(position);

            viewHolder.rlLogistics.setVisibility(View.VISIBLE);
            viewHolder.llInfoHint.setVisibility(View.GONE);

            viewHolder.tvOrderTime.setText(listBean.getAdd_time());
            GlideUtils.LoadImage(context, listBean.getOriginal_img(), viewHolder.orderImg);

            // Colors only the status value. The span starts at 5, the length of the prefix 订单状态：,
            // and ends at 5 plus the status length; for example, status 已发货 gives the range 5 to
            // 8. getStatus must be non-null.
            viewHolder.tvOrderStatus.setText(TextTool.setTextColorSpan(context,
                    "订单状态：" + listBean.getStatus(), 5, listBean.getStatus().length() + 5, "#f60000"));

            viewHolder.tvOrderMsg.setText(listBean.getMsg());

            viewHolder.tvOrderPrice.setText("¥" + listBean.getTotal_fee());
            viewHolder.tvOrderSn.setText("订单编号：" + listBean.getOrder_sn());
            viewHolder.tvInvoiceSn.setText("物流单号：" + listBean.getInvoice_no());

            // The listener field is read at click time, so a listener set after binding still
            // receives clicks.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onOrderClick(position, listBean.getOrder_id());
                    }
                }
            });
        } else {
            ServiceOrderHint.ListBean listBean = anotherList.get(position);

            viewHolder.rlLogistics.setVisibility(View.GONE);
            viewHolder.llInfoHint.setVisibility(View.VISIBLE);
            viewHolder.tvOrderTime.setText(listBean.getDateline());
            viewHolder.tvMsgContent.setText(listBean.getMsg_content());
            // Clearing the listener keeps a holder reused from a logistics row from firing order
            // clicks.
            viewHolder.itemView.setOnClickListener(null);
        }


    }

    @Override
    public int getItemCount() {
        // Any msgType other than 1 or 2, including the initial 0, gives no rows.
        if (msgType == 1) {
            return list.size();
        } else if (msgType == 2) {
            return anotherList.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.order_img)
        ImageView orderImg;
        @BindView(R.id.tv_order_msg)
        TextView tvOrderMsg;
        @BindView(R.id.tv_order_price)
        TextView tvOrderPrice;
        @BindView(R.id.tv_order_sn)
        TextView tvOrderSn;
        @BindView(R.id.tv_invoice_sn)
        TextView tvInvoiceSn;
        @BindView(R.id.rl_logistics)
        RelativeLayout rlLogistics;
        @BindView(R.id.tv_msg_content)
        TextView tvMsgContent;
        @BindView(R.id.ll_info_hint)
        LinearLayout llInfoHint;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Optional; while null, clicks on logistics rows do nothing.
     */
    private OnOrderClickListener listener;

    public void setOnOrderClickListener(OnOrderClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the position captured when the row was bound and the order id of that logistics
     * entry.
     */
    public interface OnOrderClickListener {
        void onOrderClick(int position, String orderId);
    }
}
