/*
 * Renders a list of brand entries as text rows and colors the selected one differently. Selection
 * state lives on each BrandListBean and is read through isSelected. The adapter only reads it, so
 * a caller that changes the selection must update the beans and refresh the adapter. Tapping a
 * name reports the brand id through the listener set with setOnSubNavClickListener, which must be
 * set before the list can be tapped.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.HomeDBean;

import java.util.List;

public class SubjectNavAdapter extends RecyclerView.Adapter<SubjectNavAdapter.ViewHolder> {
    private Context context;
    private List<HomeDBean.InfoBeanX.RecommendBean.BrandListBean> brandListBeans;
    private OnSubNavClickListener listener;

    public SubjectNavAdapter(Context context, List<HomeDBean.InfoBeanX.RecommendBean.BrandListBean> brandListBeans) {
        this.context = context;
        this.brandListBeans = brandListBeans;
    }
    public void setOnSubNavClickListener(OnSubNavClickListener onSubNavClickListener) {
        this.listener = onSubNavClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_andom_nav, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Selected brands get "#3f69a5" and all others "#666666". Color.parseColor turns each hex
        // string into an ARGB int.
        holder.tvNavName.setTextColor(Color.parseColor(brandListBeans.get(position).isSelected() ? "#3f69a5" : "#666666"));
        holder.tvNavName.setText(brandListBeans.get(position).getBrand_name());
        holder.tvNavName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSubNavClick(brandListBeans.get(position).getBrand_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike SubjectGoodsAdapter, this adapter does not null-check its list, so the
        // constructor needs a non-null list.
        return brandListBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nav_name)
        TextView tvNavName;
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
    public interface OnSubNavClickListener{
        void onSubNavClick(String brandId);
    }
}
