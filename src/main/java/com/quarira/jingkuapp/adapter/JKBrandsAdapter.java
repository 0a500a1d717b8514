/*
 * Shows brand groups as a two-level list. Each outer row hides the help-centre heading views and
 * fills its nested RecyclerView with a three-column grid of the group's ads. Clicks start in
 * JKBrandsChildAdapter, pass through a listener made on each bind, and reach the listener set here
 * with the link type of the tapped logo.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.JKBrand;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyLinkType;

import java.util.List;

/**
 * 品牌列表：每组为一个品牌 logo 网格，点击 logo 回传其跳转类型
 */
public class JKBrandsAdapter extends RecyclerView.Adapter<JKBrandsAdapter.ViewHolder> {

    private Context context;
    private List<JKBrand.DataBean> list;
    private OnBrandClickListener onBrandClickListener;

    public JKBrandsAdapter(Context context, List<JKBrand.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnBrandClickListener(OnBrandClickListener onBrandClickListener) {
        this.onBrandClickListener = onBrandClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_help_center, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Hidden on every bind so that a recycled row never shows the heading of the shared
        // layout.
        holder.catLogo.setVisibility(View.GONE);
        holder.catName.setVisibility(View.GONE);
        holder.catTitle.setVisibility(View.GONE);
        // A new layout manager and child adapter are set on every bind, so a recycled row replaces
        // the previous group's grid entirely instead of updating it.
        holder.rvChild.setLayoutManager(new GridLayoutManager(context, 3));
        JKBrandsChildAdapter adapter = new JKBrandsChildAdapter(context, list.get(position).getAds());
        adapter.setOnBrandClickListener(new JKBrandsChildAdapter.OnBrandChildClickListener() {
            @Override
            public void onBrandChildClick(MyLinkType type) {
                // onBrandClickListener is read at tap time, so setting it after the rows are bound
                // still works; a null listener drops the click.
                if (onBrandClickListener != null) {
                    onBrandClickListener.onBrandClick(type);
                }
            }
        });
        holder.rvChild.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView catLogo;
        TextView catName;
        View catTitle;
        RecyclerView rvChild;

        ViewHolder(View itemView) {
            super(itemView);
            catLogo = itemView.findViewById(R.id.cat_logo);
            catName = itemView.findViewById(R.id.cat_name);
            catTitle = itemView.findViewById(R.id.cat_title);
            rvChild = itemView.findViewById(R.id.rv_help_category_child);
        }
    }

    public interface OnBrandClickListener {

        void onBrandClick(MyLinkType linkType);
    }
}
