/*
 * Shows hot-brand entries as logo tiles in a RecyclerView and passes the tapped entry's MyLinkType
 * to a listener. It uses the same item_jk_brand_child_logo layout and child_logo id as
 * JKBrandsChildAdapter, so both adapters render the same tile. Each bind loads ad_img through
 * GlideUtils. The list is held by reference, and setOnHotBrandChildClickListener must be called
 * before the first tap.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.mvp.model.bean.JKBrand;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyLinkType;

import java.util.List;

public class JKHotBrandsAdapter extends RecyclerView.Adapter<JKHotBrandsAdapter.ViewHolder> {

    private List<JKBrand.HotBrandBean> hotBrandBeans;

    private Context context;

    public JKHotBrandsAdapter(Context context, List<JKBrand.HotBrandBean> hotBrandBeans) {
        this.context = context;
        this.hotBrandBeans = hotBrandBeans;
    }

    private OnHotBrandChildClickListener listener;

    public void setOnHotBrandChildClickListener(OnHotBrandChildClickListener listener) {
        this.listener=listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_jk_brand_child_logo, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        GlideUtils.LoadImage(context,hotBrandBeans.get(position).getAd_img(),holder.childLogo);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener's onBrandChildClick with the link type read at click time,
                // using the index captured when the row was bound.
                listener.onBrandChildClick(hotBrandBeans.get(position).getLink_type());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Size comes straight from the shared list, so additions only appear after the caller
        // notifies the adapter.
        return hotBrandBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.child_logo)
        ImageView childLogo;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnHotBrandChildClickListener{
        void onBrandChildClick(MyLinkType type);
    }
}
