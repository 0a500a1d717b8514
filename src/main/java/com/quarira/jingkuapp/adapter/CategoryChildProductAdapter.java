/*
 * Shows category entries as rows with a name and an image loaded by GlideUtils, running in one of
 * two modes picked by which list is non-null. When list is given, it is always used: rows come
 * from its child categories, and a tap calls onCatBrandClick with the position and the item. Only
 * when list is null does bigList supply the rows, and a tap calls onBigClick with the position,
 * the thumb and the category name. getItemCount follows the same rule, so the row count and the
 * bind data always come from the same list.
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
import com.quarira.jingkuapp.mvp.model.bean.CategoryChildrenBean;

import java.util.List;

public class CategoryChildProductAdapter extends RecyclerView.Adapter<CategoryChildProductAdapter.ViewHolder> {

    private Context context;
    private List<CategoryChildrenBean.DataBean.CatListBean> list;
    private OnCategoryChildBrandListener listener;
    /**
     * Read only when list is null; if both lists are passed, this one is ignored.
     */
    private List<CategoryChildrenBean.DataBean> bigList;

    public CategoryChildProductAdapter(Context context, List<CategoryChildrenBean.DataBean.CatListBean> list, List<CategoryChildrenBean.DataBean> bigList) {
        this.context = context;
        this.list = list;
        this.bigList = bigList;

    }

    public void setOnCategoryChildBrandListener(OnCategoryChildBrandListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_right_category_child, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The list check comes first, so list takes precedence over bigList. If both are null,
        // nothing is bound here.
        if (list != null) {
            holder.tvChildGoodsName.setText(list.get(position).getCat_name());
            GlideUtils.LoadImage(context, list.get(position).getThumb(), holder.childGoodsLogo);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCatBrandClick(position, list.get(position));
                }
            });
        } else if (bigList != null) {
            holder.tvChildGoodsName.setText(bigList.get(position).getCat_name());
            GlideUtils.LoadImage(context, bigList.get(position).getThumb(), holder.childGoodsLogo);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with list null and a bigList of 3 entries, there are 3 rows, and
                    // tapping row 2 passes 2 with that entry's thumb and category name.
                    listener.onBigClick(position, bigList.get(position).getThumb(), bigList.get(position).getCat_name());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // If list is null, bigList must be non-null here; a null list means the size comes from
        // bigList.
        return list == null ? bigList.size() : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.child_goods_logo)
        ImageView childGoodsLogo;
        @BindView(R.id.tv_child_goods_name)
        TextView tvChildGoodsName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the caller to receive one callback per tap, chosen by the mode the adapter
     * was built in.
     */
    public interface OnCategoryChildBrandListener {

        /*品牌分类*/
        void onCatBrandClick(int position, CategoryChildrenBean.DataBean.CatListBean dataBean);

        /*大类*/
        void onBigClick(int position, String thumb, String catName);
    }
}
