/*
 * Lists point-exchange records in the order-goods row layout. Image, name, exchange time, points
 * and status go into that layout's views, and its reduced-price view is hidden. Taps are reported
 * as a position, so the listener has to look the record up in the same list the adapter holds.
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
import com.quarira.jingkuapp.mvp.model.bean.ExchangeRecordBean;

import java.util.List;

/**
 * 积分兑换记录：商品图片、名称、兑换时间、所用积分和状态，点击回传位置
 */
public class IntegralRecordAdapter extends RecyclerView.Adapter<IntegralRecordAdapter.ViewHolder> {

    private Context context;
    private List<ExchangeRecordBean.ListBean> list;
    private OnGoodClickListener onGoodClickListener;

    public IntegralRecordAdapter(Context context, List<ExchangeRecordBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnGoodClickListener(OnGoodClickListener onGoodClickListener) {
        this.onGoodClickListener = onGoodClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ExchangeRecordBean.ListBean bean = list.get(position);
        GlideUtils.LoadImage(context, bean.getGoods_img(), holder.goodLogo);
        holder.goodName.setText(bean.getGoods_name());
        // The params view holds the exchange time and the goods-number view holds the status text;
        // the field names follow the layout, not the data.
        holder.goodParams.setText(bean.getAdd_time());
        holder.currentPrice.setText(bean.getIntegral() + "积分");
        holder.goodsNumber.setText(bean.getStatus());
        // Hidden on every bind so that a recycled row never shows it.
        holder.reducePrice.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGoodClickListener != null) {
                    // The position is read at tap time, so it follows later inserts and removals;
                    // RecyclerView gives NO_POSITION (-1) while the item is being removed, and
                    // that value is passed on as is.
                    onGoodClickListener.onGoodClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound until data is set.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView goodLogo;
        TextView goodName;
        TextView goodParams;
        TextView currentPrice;
        TextView goodsNumber;
        TextView reducePrice;

        ViewHolder(View itemView) {
            super(itemView);
            goodLogo = itemView.findViewById(R.id.good_logo);
            goodName = itemView.findViewById(R.id.good_name);
            goodParams = itemView.findViewById(R.id.good_params);
            currentPrice = itemView.findViewById(R.id.current_price);
            goodsNumber = itemView.findViewById(R.id.goods_number);
            reducePrice = itemView.findViewById(R.id.tv_reduce_goods_price);
        }
    }

    public interface OnGoodClickListener {

        void onGoodClick(int position);
    }
}
