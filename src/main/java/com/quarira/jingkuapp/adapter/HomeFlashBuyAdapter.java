/*
 * Shows flash-sale goods as rows with an image, a promoted price and a struck-through shop price,
 * and reports the goods id of a tapped image to an optional listener. Whether prices appear
 * depends on the priceType flag. It starts false, so prices stay hidden until setPriceType(true)
 * is called. A change to the flag reaches rows that are already bound only after the adapter is
 * notified.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.mvp.model.bean.HomeBean;

import java.util.List;

public class HomeFlashBuyAdapter extends RecyclerView.Adapter<HomeFlashBuyAdapter.ViewHolder> {

    private Context context;
    private List<HomeBean.DataBean.FlashSalesGoodsBean> list;
    private OnHomeFlashClickListener listener;
    //true 显示价格 false 隐藏价格
    private boolean priceType;

    public HomeFlashBuyAdapter(Context context, List<HomeBean.DataBean.FlashSalesGoodsBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only stores the flag. Call a notify method afterwards so visible rows re-bind with the new
     * visibility.
     */
    public void setPriceType(boolean type){
        priceType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_home_flash_buy, null);
        return new ViewHolder(view);
    }

    public void setOnHomeFlashClickListener(OnHomeFlashClickListener onHomeFlashClickListener) {
        this.listener = onHomeFlashClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Glide.with(context)
                .load(list.get(position).getGoods_img())
                .into(holder.imgFlashBuy);
        // The promoted price is shown exactly as received, while the shop price goes through
        // StringUtils.priceSymbolProcessing.
        holder.tvFlashNowPrice.setText(list.get(position).getPromote_price());
        holder.tvFlashRawPrice.setText(StringUtils.priceSymbolProcessing(list.get(position).getShop_price()));
        // setFlags replaces all of the paint's flags with the strike-through flag alone; it does
        // not add that flag to the existing ones.
        holder.tvFlashRawPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Only the image responds to taps, not the whole row, and nothing happens when no listener
        // is set.
        holder.imgFlashBuy.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onFlashClick(list.get(position).getGoods_id());
            }
        });
        // Both price views follow the same flag, so they are always shown or hidden together.
        holder.tvFlashNowPrice.setVisibility(priceType? View.VISIBLE : View.GONE);
        holder.tvFlashRawPrice.setVisibility(priceType?View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnHomeFlashClickListener {
        void onFlashClick(String goodsId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_flash_buy)
        ImageView imgFlashBuy;
        @BindView(R.id.tv_flash_now_price)
        TextView tvFlashNowPrice;
        @BindView(R.id.tv_flash_raw_price)
        TextView tvFlashRawPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
