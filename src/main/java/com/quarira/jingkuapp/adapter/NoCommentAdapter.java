/*
 * Lists orders awaiting a comment as rows showing the goods image and name. Tapping a row's
 * comment area passes the order id and row position to the listener set by setOnEvaClickListener.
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
import com.quarira.jingkuapp.mvp.model.bean.EvaOrderBean;

import java.util.List;

public class NoCommentAdapter extends RecyclerView.Adapter<NoCommentAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept as passed in. getItemCount and onBindViewHolder read it directly, so it must not be
     * null.
     */
    private List<EvaOrderBean> list;
    private OnEvaClickListener listener;

    public NoCommentAdapter(Context context, List<EvaOrderBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnEvaClickListener(OnEvaClickListener listener) {
        this.listener = listener;
    }

    public interface OnEvaClickListener {
        void onEvaClick(String orderId, int postion);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets a freshly inflated row, and the ViewHolder constructor binds its three
        // views.
        View view = View.inflate(context, R.layout.item_no_comment, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final EvaOrderBean bean = list.get(position);
        GlideUtils.LoadImage(context, bean.getGoods_img(), holder.goodPic);
        holder.goodName.setText(bean.getGoods_name());
        // position is captured when the row is bound. The listener has no null check, so it must
        // be set before a tap.
        holder.llToComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onEvaClick(bean.getOrder_id(),position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_pic)
        ImageView goodPic;
        @BindView(R.id.good_name)
        TextView goodName;
        @BindView(R.id.ll_to_comment)
        LinearLayout llToComment;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
