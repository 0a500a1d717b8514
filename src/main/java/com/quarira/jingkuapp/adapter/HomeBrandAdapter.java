/*
 * Shows brand ads as rows with a rounded image and a name, and reports taps to an optional
 * listener. Each bind reads the list held by reference, so the caller's later changes appear after
 * a notify call. The value passed to onBrandClick is the adapter position of the tapped row, so
 * the receiver has to look the brand up in the same list.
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
import com.quarira.jingkuapp.mvp.model.bean.HomeBean;

import java.util.List;

public class HomeBrandAdapter extends RecyclerView.Adapter<HomeBrandAdapter.ViewHolder> {
    private List<HomeBean.DataBean.AdsBrandBean> list;
    private Context context;
    private OnHomeBrandClickListener listener;

    public HomeBrandAdapter(Context context, List<HomeBean.DataBean.AdsBrandBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_home_brand, null);
        return new ViewHolder(view);
    }

    public void setOnHomeBrandClickListener(OnHomeBrandClickListener onHomeBrandClickListener) {
        this.listener = onHomeBrandClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GlideUtils.LoadCornersImage(context, list.get(position).getAd_img(), 3, holder.imgBrand);
        holder.tvBrandName.setText(list.get(position).getAd_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                    // Because of this check, a row tapped before any listener is set simply does
                    // nothing.
                    if (listener != null) {
                        // Sends the position captured at bind time. For example, tapping the third
                        // row reports 2.
                        listener.onBrandClick(position);
                    }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnHomeBrandClickListener {
        void onBrandClick(int brandId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_brand)
        ImageView imgBrand;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
