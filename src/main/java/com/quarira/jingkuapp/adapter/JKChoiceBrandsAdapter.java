/*
 * Shows selected-brand entries in a RecyclerView, each with a logo, a name and a second text line,
 * and reports the tapped entry's MyLinkType to a listener. Binding first fetches the image as a
 * Bitmap only to learn its pixel size. It then loads the same URL again through GlideUtils with
 * that width and height. The list is held by reference and read at bind time, in the image
 * callback and at click time. The listener must be set before the first tap.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.mvp.model.bean.JKBrand;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyLinkType;

import java.util.List;

public class JKChoiceBrandsAdapter extends RecyclerView.Adapter<JKChoiceBrandsAdapter.ViewHolder> {

    private List<JKBrand.SelectBrandBean> selectBrandBeans;

    private Context context;

    public JKChoiceBrandsAdapter(Context context, List<JKBrand.SelectBrandBean> selectBrandBeans) {
        this.context = context;
        this.selectBrandBeans = selectBrandBeans;
    }

    private OnChoiceBrandClickListener listener;

    public void setOnChoiceBrandClickListener(OnChoiceBrandClickListener listener) {
        this.listener=listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=View.inflate(context, R.layout.item_jk_choice_child_brand,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        Glide.with(context).asBitmap()
                .load(selectBrandBeans.get(position).getAd_img())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The download finishes after binding, and by then the holder may have
                        // been recycled. If a holder bound at position 2 was scrolled off and
                        // rebound to 7, getAdapterPosition no longer returns 2, so the stale
                        // result is dropped instead of overwriting the new row's logo.
                        if (holder.getAdapterPosition() != position) return;

                        int width = resource.getWidth();
                        int heigth = resource.getHeight();
                        LogUtil.d("width " + width);
                        LogUtil.d("height " + heigth);

                        // Reloads the URL sized to the measured bitmap; for example, a 300 by 120
                        // logo is requested at 300 by 120.
                        GlideUtils.LoadImageWithSizeAndCorners(context,
                                selectBrandBeans.get(position).getAd_img(),
                                width,heigth,3,holder.choiceBrandChildLogo);

                    }
                });

        holder.choiceBrandChildName.setText(selectBrandBeans.get(position).getAd_name());
        // The second text line shows the entry's link_man value.
        holder.choiceBrandChildContent.setText(selectBrandBeans.get(position).getLink_man());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChoiceBrandClick(selectBrandBeans.get(position).getLink_type());
            }
        });
    }

    @Override
    public int getItemCount() {
        return selectBrandBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.choice_brand_child_logo)
        ImageView choiceBrandChildLogo;
        @BindView(R.id.choice_brand_child_name)
        TextView choiceBrandChildName;
        @BindView(R.id.choice_brand_child_content)
        TextView choiceBrandChildContent;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnChoiceBrandClickListener{
        void onChoiceBrandClick(MyLinkType type);
    }
}
