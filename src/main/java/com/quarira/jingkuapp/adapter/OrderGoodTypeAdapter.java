package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;

import java.util.List;

/**
 * 订单中多件商品的缩略图横向列表，点击任一图片视为点击整个订单
 */
public class OrderGoodTypeAdapter extends RecyclerView.Adapter<OrderGoodTypeAdapter.ViewHolder> {

    private Context context;
    private List<String> list;
    private OnContentClickListener onContentClickListener;

    public OrderGoodTypeAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnContentClickListener(OnContentClickListener onContentClickListener) {
        this.onContentClickListener = onContentClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.iv_goods_list, parent, false);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideUtils.LoadImage(context, list.get(position), (ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onContentClickListener != null) {
                    onContentClickListener.onContentClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnContentClickListener {

        void onContentClick();
    }
}
