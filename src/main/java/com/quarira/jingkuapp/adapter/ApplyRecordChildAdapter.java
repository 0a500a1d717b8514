/*
 * Shows the goods inside one repair application as image-and-name rows and reports a tap on a row
 * with that good's id and its index in this list. ApplyRecordAdapter creates one of these for each
 * record it binds and passes the tap on. That parent sets the listener right after construction,
 * before the list is attached to its RecyclerView.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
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
import com.quarira.jingkuapp.mvp.model.bean.RepairListBean;

import java.util.List;

public class ApplyRecordChildAdapter extends RecyclerView.Adapter<ApplyRecordChildAdapter.ViewHolder> {
    private Context context;
    private List<RepairListBean.ListBean.GoodsBean> list;
    private OnRecordChildClickListener listener;

    public ApplyRecordChildAdapter(Context context, List<RepairListBean.ListBean.GoodsBean> list) {
        this.context = context;
        this.list = list;

    }

    public void setOnRecordChildClickListener(OnRecordChildClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With no parent given, the layout params declared on the row's root are dropped.
        View view = View.inflate(context, R.layout.item_apply_record_child, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.goodName.setText(list.get(position).getGoods_name());
        GlideUtils.LoadImage(context,list.get(position).getGoods_thumb(),holder.goodLogo);

        holder.llGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The good is read from the list at tap time using the index captured at bind
                // time, so the id reflects the list's contents when the tap happens.
                listener.onGoodClick(list.get(position).getGoods_id(), position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_good)
        LinearLayout llGood;
        @BindView(R.id.good_logo)
        ImageView goodLogo;
        @BindView(R.id.good_name)
        TextView goodName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnRecordChildClickListener {
        void onGoodClick(String goodsId, int position);
    }
}
