/*
 * Shows a list of categories in which each row has a name, an arrow icon, and a container holding
 * one text view per child category. A row's isShow flag decides both the arrow image (down when
 * shown, right otherwise) and whether the child container is visible. Every tap goes through the
 * single OnItemClickListener as the row position plus a string. That string is a child's cat id,
 * "-1" for a row with no children, or "image" for a row that has children.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.AFinalRecyclerViewAdapter;
import com.quarira.jingkuapp.base.BaseRecyclerViewHolder;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.mvp.model.bean.CategoryChildrenBean;

public class CategorySpcAdapter extends AFinalRecyclerViewAdapter<CategoryChildrenBean.DataBean.CatListBean> {
    private String TAG = "CategorySpcAdapter->";
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public CategorySpcAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the item keeps its XML layout
        // parameters.
        return new CategorySpcViewHolder(mInflater.inflate(R.layout.item_drawer_category_child, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        CategorySpcViewHolder categoryChildViewHolder = (CategorySpcViewHolder) holder;
        // getItem, mInflater and mContext come from AFinalRecyclerViewAdapter.
        final CategoryChildrenBean.DataBean.CatListBean data = getItem(position);
        categoryChildViewHolder.setContent(position, data);
    }

    private class CategorySpcViewHolder extends BaseRecyclerViewHolder {

        TextView tvCategoryName;
        ImageView ivNext;
        LinearLayout llChildItem;

        public CategorySpcViewHolder(View view) {
            super(view);
            tvCategoryName = view.findViewById(R.id.tv_category_name);
            ivNext = view.findViewById(R.id.iv_next);
            llChildItem = view.findViewById(R.id.ll_child_item);
        }

        public void setContent(final int position, final CategoryChildrenBean.DataBean.CatListBean data) {
            tvCategoryName.setText(data.getCat_name());
            GlideUtils.LoadNoCenterImage(mContext, data.isShow() ? R.mipmap.ic_point_down : R.mipmap.ic_point_right, ivNext);
            // Rows are recycled, so old child views are removed before rebuilding. Without this,
            // each bind would append another copy of the children.
            llChildItem.removeAllViews();
            // A null child list counts as empty and produces no child views.
            for (int i = 0; i < (data.getCat_list() != null ? data.getCat_list().size() : 0); i++) {
                TextView textView = (TextView) View.inflate(mContext,R.layout.item_categoty_child,null);
                textView.setText(data.getCat_list().get(i).getCat_name());
                // Every child except the last gets the bottom-line background. With three
                // children, indices 0 and 1 get it and index 2 does not.
                if (i != data.getCat_list().size() - 1) {
                    textView.setBackgroundResource(R.drawable.shape_bottom_line_e0e0e0_ebebf1);
                }
                final String catId = data.getCat_list().get(i).getCat_id();
                final int finalI = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both branches pass the child's own cat id, so a child whose id is "-1"
                        // reports "-1" like any other id.
                        if (data.getCat_list().get(finalI).getCat_id().equals("-1")) {
                            listener.onItemClick(position, "-1");
                        } else {
                            listener.onItemClick(position, data.getCat_list().get(finalI).getCat_id());
                        }
                    }
                });
                llChildItem.addView(textView);
            }
            // The arrow and the name share this rule: "image" when the row has children, "-1" when
            // it has none. The listener can tell the two cases apart by the string alone.
            ivNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getCat_list() == null || data.getCat_list().size() == 0) {
                        listener.onItemClick(position, "-1");
                    } else {
                        listener.onItemClick(position, "image");
                    }
                }
            });
            tvCategoryName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getCat_list() == null || data.getCat_list().size() == 0) {
                        listener.onItemClick(position, "-1");
                    } else {
                        listener.onItemClick(position, "image");
                    }
                }
            });
            // Applied last, after the children are rebuilt, from the same isShow flag that chose
            // the arrow.
            llChildItem.setVisibility(data.isShow() ? View.VISIBLE : View.GONE);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String catId);
    }
}
