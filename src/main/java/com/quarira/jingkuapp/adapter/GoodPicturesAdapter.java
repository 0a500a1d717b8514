/*
 * Shows order goods as a row of images, one per URL, each loaded through GlideUtils into the
 * ImageView root of iv_goods_list.
 */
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
 * 订单商品图片横向列表
 */
public class GoodPicturesAdapter extends RecyclerView.Adapter<GoodPicturesAdapter.ViewHolder> {

    private Context context;
    private List<String> list;

    public GoodPicturesAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is itself the ImageView, so the holder keeps no child references and
        // binding casts itemView back.
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.iv_goods_list, parent, false);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideUtils.LoadImage(context, list.get(position), (ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        // A null list shows no images.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
