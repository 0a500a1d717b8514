/*
 * Shows a ticket's status history as a row of steps, one item per list entry, each with a state
 * icon, a connector bar on either side and a value text. onBindViewHolder picks the icon, the bar
 * colors and whether the state label shows from the entry's state string. It also hides the outer
 * bars of the first and last items so the chain has no loose ends. The list given to the
 * constructor is read directly for both binding and counting.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.mvp.model.bean.mine.ServiceTicketStatus;

import java.util.List;

/**
 * 售後工單狀態
 */

public class ServiceTicketStatusAdapter extends RecyclerView.Adapter<ServiceTicketStatusAdapter.ViewHolder> {

    private Context context;
    private List<ServiceTicketStatus> list;

    public ServiceTicketStatusAdapter(Context context, List<ServiceTicketStatus> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_repair_info_state, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        ServiceTicketStatus data = list.get(position);
        // Hidden first on every bind because a recycled holder may still show it from an earlier
        // entry; only the last branch makes it visible again.
        holder.llTicketState.setVisibility(View.GONE);

        // With 3 entries, position 0 hides its left bar and position 2 hides its right bar;
        // INVISIBLE keeps their space, so the icons stay aligned.
        holder.viewIntervalLeft.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.viewIntervalRight.setVisibility(position == list.size() - 1 ? View.INVISIBLE : View.VISIBLE);

        // Empty state: unfinished icon, with both bars in #8a8a8a.
        if (data.getState().equals("")) {
            GlideUtils.LoadImageWithLocation(context, R.mipmap.ic_return_goods_unfinish, holder.stateImg);
            holder.viewIntervalRight.setBackgroundColor(Color.parseColor("#8a8a8a"));
            holder.viewIntervalLeft.setBackgroundColor(Color.parseColor("#8a8a8a"));
        } else if (data.getState().equals("1")) {
            GlideUtils.LoadImageWithLocation(context, R.mipmap.ic_return_goods_finish, holder.stateImg);
            holder.viewIntervalRight.setBackgroundColor(Color.parseColor("#1afa29"));
            holder.viewIntervalLeft.setBackgroundColor(Color.parseColor("#1afa29"));
        } else {
            GlideUtils.LoadImageWithLocation(context, R.mipmap.ic_return_goods_finish, holder.stateImg);
            holder.ticketState.setText(data.getState());
            holder.viewIntervalRight.setBackgroundColor(Color.parseColor("#8a8a8a"));
            holder.viewIntervalLeft.setBackgroundColor(Color.parseColor("#1afa29"));
            holder.llTicketState.setVisibility(View.VISIBLE);
        }

        holder.ticketValue.setText(data.getValue());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_interval_left)
        View viewIntervalLeft;
        @BindView(R.id.state_img)
        ImageView stateImg;
        @BindView(R.id.view_interval_right)
        View viewIntervalRight;
        @BindView(R.id.ticket_value)
        TextView ticketValue;
        @BindView(R.id.ticket_state)
        TextView ticketState;
        @BindView(R.id.ll_ticket_state)
        LinearLayout llTicketState;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
