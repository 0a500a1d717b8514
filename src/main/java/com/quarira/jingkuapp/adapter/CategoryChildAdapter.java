/*
 * Shows second-level categories in one of two shapes chosen by setViewType. In type 1 each
 * DataBean becomes a row titled with its cat_name, over a three-column grid of a copy of its
 * cat_list. In type 2 there is exactly one untitled row, and its grid receives the whole list.
 * Each bind creates a new CategoryChildProductAdapter and forwards its two callbacks to
 * OnCategoryChildListener, adding the row position to category clicks.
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
import com.quarira.jingkuapp.mvp.model.bean.CategoryChildrenBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类页右侧二级分类。viewType 1：每个二级分类一组，标题下为其子分类网格；
 * viewType 2：全部二级分类作为一个网格
 */
public class CategoryChildAdapter extends RecyclerView.Adapter<CategoryChildAdapter.ViewHolder> {

    private Context context;
    private List<CategoryChildrenBean.DataBean> list;
    private int viewType = 1;
    private OnCategoryChildListener onCategoryChildListener;

    public CategoryChildAdapter(Context context, List<CategoryChildrenBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * getItemCount and every bind read this field, so change it before the list binds or refresh
     * afterwards. The default is 1.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setOnCategoryChildListener(OnCategoryChildListener onCategoryChildListener) {
        this.onCategoryChildListener = onCategoryChildListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Both shapes share the item_help_center row. The shape comes from the viewType field, not
        // from this method's type argument.
        View view = LayoutInflater.from(context).inflate(R.layout.item_help_center, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The layout's logo and title header are hidden in both shapes.
        holder.catLogo.setVisibility(View.GONE);
        holder.catTitle.setVisibility(View.GONE);
        holder.rvChild.setLayoutManager(new GridLayoutManager(context, 3));
        CategoryChildProductAdapter adapter;
        if (viewType == 2) {
            holder.catName.setVisibility(View.GONE);
            // Passes the whole list as the third argument and null as the second, the reverse of
            // type 1.
            adapter = new CategoryChildProductAdapter(context, null, list);
        } else {
            CategoryChildrenBean.DataBean data = list.get(position);
            holder.catName.setVisibility(View.VISIBLE);
            holder.catName.setText(data.getCat_name());
            // The copy turns a null cat_list into an empty one, so in type 1 the child adapter is
            // never given null.
            List<CategoryChildrenBean.DataBean.CatListBean> catList = new ArrayList<>();
            if (data.getCat_list() != null) {
                catList.addAll(data.getCat_list());
            }
            adapter = new CategoryChildProductAdapter(context, catList, null);
        }
        adapter.setOnCategoryChildBrandListener(new CategoryChildProductAdapter.OnCategoryChildBrandListener() {
            @Override
            public void onCatBrandClick(int index, CategoryChildrenBean.DataBean.CatListBean dataBean) {
                if (onCategoryChildListener != null) {
                    // position is this row's index in list; in type 2 it is always 0.
                    onCategoryChildListener.onCatChildClick(position, index, dataBean);
                }
            }

            @Override
            public void onBigClick(int index, String thumb, String catName) {
                if (onCategoryChildListener != null) {
                    onCategoryChildListener.onSpcClick(index, thumb, catName);
                }
            }
        });
        holder.rvChild.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        if (list == null || list.isEmpty()) {
            return 0;
        }
        // Example: a list of 4 gives 4 rows in type 1 but 1 row in type 2, and an empty or null
        // list gives 0 in both.
        return viewType == 2 ? 1 : list.size();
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

    public interface OnCategoryChildListener {

        void onCatChildClick(int parentIndex, int index, CategoryChildrenBean.DataBean.CatListBean dataBean);

        void onSpcClick(int catIndex, String thumb, String cat_name);
    }
}
