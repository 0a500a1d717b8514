/*
 * Reuses GoodPicturesAdapter's thumbnail rows and adds a tap handler on each row that reports only
 * that the order was tapped, not which image.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * 订单中多件商品的缩略图横向列表，点击任一图片视为点击整个订单
 */
public class OrderGoodTypeAdapter extends GoodPicturesAdapter {

    private OnContentClickListener onContentClickListener;

    public OrderGoodTypeAdapter(Context context, List<String> list) {
        super(context, list);
    }

    public void setOnContentClickListener(OnContentClickListener onContentClickListener) {
        this.onContentClickListener = onContentClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Set after super's binding, so it replaces any row click listener super sets; the
        // listener field is read at tap time, so it can be set after rows are bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onContentClickListener != null) {
                    onContentClickListener.onContentClick();
                }
            }
        });
    }

    public interface OnContentClickListener {

        void onContentClick();
    }
}
