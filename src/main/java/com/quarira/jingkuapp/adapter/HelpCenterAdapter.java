/*
 * Shows help-centre categories, each with a logo, a name and a nested vertical list of its
 * articles driven by HelpCenterChildAdapter. A tap on an article passes from the child adapter's
 * listener to this adapter's OnHelpCenterClickListener with the article's id and name. dataList
 * must be non-null, because getItemCount reads its size directly.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.mvp.model.bean.HelpCenter;

import java.util.List;

public class HelpCenterAdapter extends RecyclerView.Adapter<HelpCenterAdapter.ViewHolder> {

    private List<HelpCenter.DataBean> dataList;
    private Context context;
    /**
     * Read when an article is tapped, not at bind time, so it may be set after binding but must be
     * set before the first tap.
     */
    private OnHelpCenterClickListener listener;

    public interface OnHelpCenterClickListener {
        void onItemClick(String id, String name);
    }

    public HelpCenterAdapter(Context context, List<HelpCenter.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;

    }

    public void setOnHelpCenterClickListener(OnHelpCenterClickListener listener) {
        this.listener = listener;
    }

    @Override
    public HelpCenterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_help_center, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(HelpCenterAdapter.ViewHolder holder, final int position) {
        HelpCenter.DataBean bean = dataList.get(position);
        GlideUtils.LoadImage(context, bean.getImg(), holder.catLogo);
        holder.catName.setText(bean.getCat_name());

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.rvHelpCategoryChild.setLayoutManager(layoutManager);
        // A new child adapter and layout manager are built on every bind, replacing those left on
        // a recycled holder by its previous category.
        HelpCenterChildAdapter adapter = new HelpCenterChildAdapter(context, bean.getArticle());
        adapter.setOnHelpCenterChildClickListener(new HelpCenterChildAdapter.OnHelpCenterChildClickListener() {
            @Override
            public void onItemClick(String id, String name) {
                // Passes the child's id and name through unchanged; the category itself is not
                // reported.
                listener.onItemClick(id, name);
            }
        });
        holder.rvHelpCategoryChild.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // The count is the number of categories; articles are counted by each nested child
        // adapter.
        return dataList.size();
    }

    /**
     * The fields are filled through HelpCenterAdapter$ViewHolder_ViewBinding when the constructor
     * calls ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cat_logo)
        ImageView catLogo;
        @BindView(R.id.cat_name)
        TextView catName;
        @BindView(R.id.cat_title)
        RelativeLayout catTitle;
        @BindView(R.id.rv_help_category_child)
        RecyclerView rvHelpCategoryChild;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
