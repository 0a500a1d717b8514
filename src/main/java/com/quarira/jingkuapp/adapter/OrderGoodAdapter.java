/*
 * Adapts a list of cart goods to a RecyclerView with one row per entry. It uses a single-item
 * layout when the list has exactly one entry and a multi-item layout otherwise. getItemViewType
 * picks the type from the list size. onCreateViewHolder inflates the matching layout and records
 * the new holder in the field for that kind.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.TallyOrderBean;

import java.util.List;

public class OrderGoodAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<TallyOrderBean.CartGoodsListBean> cartGoodsListBeans;
    /**
     * Each of these fields holds the holder most recently created for its layout, and every
     * onCreateViewHolder call of that kind overwrites it.
     */
    private OnlyViewHolder onlyViewHolder = null;
    private MoreViewHolder moreViewHolder = null;
    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder.
     */
    public static final int CONSTANT_ONE = 0;
    public static final int CONSTANT_MORE = 1;

    public OrderGoodAdapter(Context context, List<TallyOrderBean.CartGoodsListBean> cartGoodsListBeans) {
        this.context = context;
        this.cartGoodsListBeans = cartGoodsListBeans;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list size, not on position: size 1 gives CONSTANT_ONE,
        // while sizes 0, 2 or 5 give CONSTANT_MORE, so every row of one list shares a layout.
        if (cartGoodsListBeans.size() == 1) {
            return CONSTANT_ONE;
        } else {
            return CONSTANT_MORE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CONSTANT_ONE) {
            View view = View.inflate(context, R.layout.item_only_shop, null);
            onlyViewHolder = new OnlyViewHolder(view);
            return onlyViewHolder;
        } else {
            View view = View.inflate(context, R.layout.item_more_shops, null);
            moreViewHolder = new MoreViewHolder(view);
            return moreViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is the row count and also drives the layout choice.
        return cartGoodsListBeans.size();
    }

    /**
     * Holder for the multi-item layout; ButterKnife.bind fills its two fields from the row view.
     */
    static class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.rv_good_img)
        RecyclerView rvGoodImg;

        public MoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class OnlyViewHolder extends RecyclerView.ViewHolder {
        public OnlyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
