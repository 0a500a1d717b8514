/*
 * Lists GoodsBean items as tiles with image, name and shop price, and hands the tapped item's id
 * to a listener. The constructor keeps the list by reference and builds one IsUsable from the
 * context. Each bind consults that IsUsable to decide whether the price is shown. The listener
 * must be set through setOnGoodsClickListener before the first tap, since onClick calls it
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
import com.quarira.jingkuapp.mvp.model.bean.GoodsBean;

import java.util.List;

public class JKDesignGoodsAdapter extends RecyclerView.Adapter<JKDesignGoodsAdapter.ViewHolder> {

    private Context context;
    private List<GoodsBean> list;

    public JKDesignGoodsAdapter(Context context, List<GoodsBean> list) {
        this.context = context;
        this.list = list;
        isUsable=new IsUsable(context);
    }

    private OnGoodsClickListener listener;

    public void setOnGoodsClickListener(OnGoodsClickListener listener) {
        this.listener = listener;
    }

    /**
     * Declared below the constructor but assigned in it, so it is non-null from construction on.
     */
    private IsUsable isUsable;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(View.inflate(context, R.layout.item_jk_design_good, null));
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.jkDesignGoodName.setText(list.get(position).getGoods_name());
        holder.jkDesignGoodPrice.setText(list.get(position).getShop_price());
        GlideUtils.LoadImage(context, list.get(position).getGoods_img(), holder.jkDesignGoodLogo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGoodsClick(list.get(position).getId());
            }
        });
        // Price visibility is recomputed on every bind from isAuthority("1"). True shows the
        // price, and false uses GONE so the price takes no space. Because this runs on each bind,
        // a recycled holder never keeps the previous row's visibility.
        holder.jkDesignGoodPrice.setVisibility(isUsable.isAuthority("1")?View.VISIBLE:View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.jk_design_good_logo)
        ImageView jkDesignGoodLogo;
        @BindView(R.id.jk_design_good_name)
        TextView jkDesignGoodName;
        @BindView(R.id.jk_design_good_price)
        TextView jkDesignGoodPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnGoodsClickListener {
        void onGoodsClick(String id);
    }
}
