/*
 * Shows point-store goods as grid cells with image, name and required points, and reports taps by
 * goods id. The list passed in is kept by reference and read on each bind, so changes to it show
 * only after the caller notifies the adapter. The click listener can be set after binding, because
 * each tap reads the field at the moment it happens.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.mvp.model.bean.IntegralStoreBean;

import java.util.List;

/**
 * 积分商城商品网格：图片、名称、所需积分，点击回传商品 id
 */
public class IntegralGoodsAdapter extends RecyclerView.Adapter<IntegralGoodsAdapter.ViewHolder> {

    private Context context;
    private List<IntegralStoreBean.ListBean> list;
    private OnGoodClickListener onGoodClickListener;

    public IntegralGoodsAdapter(Context context, List<IntegralStoreBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnGoodClickListener(OnGoodClickListener onGoodClickListener) {
        this.onGoodClickListener = onGoodClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_detail_hot, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean is captured at bind time, so a tap reports the goods id of the item this holder
        // last showed, not a position.
        final IntegralStoreBean.ListBean bean = list.get(position);
        GlideUtils.LoadImage(context, bean.getGoods_img(), holder.ivGoods);
        holder.tvName.setText(bean.getGoods_name());
        // Appends the points unit to the raw integral value, e.g. 500 becomes 500积分.
        holder.tvIntegral.setText(bean.getIntegral() + "积分");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGoodClickListener != null) {
                    onGoodClickListener.onGoodClick(bean.getGoods_id());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives and
        // onBindViewHolder is not called until it does.
        return list == null ? 0 : list.size();
    }

    /**
     * Reuses the hot-goods item layout; its price view holds the points here.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGoods;
        TextView tvName;
        TextView tvIntegral;

        ViewHolder(View itemView) {
            super(itemView);
            ivGoods = itemView.findViewById(R.id.iv_hot);
            tvName = itemView.findViewById(R.id.tv_hot_name);
            tvIntegral = itemView.findViewById(R.id.tv_hot_price);
        }
    }

    public interface OnGoodClickListener {

        void onGoodClick(String goodsId);
    }
}
