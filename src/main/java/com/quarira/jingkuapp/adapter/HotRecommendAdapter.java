/*
 * Lists hot-recommended goods with an image, a name and a shop price, and hands the whole tapped
 * bean to a listener. An IsUsable helper, created from the context in the constructor, decides on
 * each bind whether prices are visible. A change in its answer therefore shows only once rows
 * re-bind. The listener must be set before a row is tapped, because the click handler calls it
 * directly.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.mvp.model.bean.HotBean;

import java.util.List;

public class HotRecommendAdapter extends RecyclerView.Adapter<HotRecommendAdapter.ViewHolder> {

    private Context context;
    private List<HotBean.DataBean> dataBeans;
    private IsUsable isUsable;
    private OnHotClickListener listener;

    public HotRecommendAdapter(Context context, List<HotBean.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
        isUsable = new IsUsable(context);
    }

    public void setOnHotClickListener(OnHotClickListener onHotClickListener) {
        this.listener = onHotClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(context, R.layout.item_detail_hot, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        GlideUtils.LoadImage(context, dataBeans.get(position).getGoods_img(), holder.ivHot);
        holder.tvHotName.setText(dataBeans.get(position).getGoods_name());
        // The price string is shown unchanged, exactly as the bean holds it.
        holder.tvHotPrice.setText(dataBeans.get(position).getShop_price());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the full bean, so the receiver gets every field rather than only an id.
                listener.onHotClick(dataBeans.get(position));
            }
        });
        // Visibility is reset both ways on every bind, because recycled holders keep their
        // previous state. The price shows only when isAuthority("1") returns true.
        holder.tvHotPrice.setVisibility(isUsable.isAuthority("1") ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public interface OnHotClickListener {
        void onHotClick(HotBean.DataBean dataBean);
    }

    /**
     * As a static nested class, each holder carries no reference to the adapter instance.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_hot)
        ImageView ivHot;
        @BindView(R.id.tv_hot_name)
        TextView tvHotName;
        @BindView(R.id.tv_hot_price)
        TextView tvHotPrice;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
