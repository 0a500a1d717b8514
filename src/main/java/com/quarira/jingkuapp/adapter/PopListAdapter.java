/*
 * Lists supplier categories by name in a recycler view and reports a tap on a name to the item
 * click listener held by the base adapter.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.AFinalRecyclerViewAdapter;
import com.quarira.jingkuapp.base.BaseRecyclerViewHolder;
import com.quarira.jingkuapp.mvp.model.bean.SupplierInfoBean;

public class PopListAdapter extends AFinalRecyclerViewAdapter<SupplierInfoBean.DataBean.SuppliersCatListBean>{

    public PopListAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new PopListViewHolder(mInflater.inflate(R.layout.item_pop_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast relies on onCreateCustomerViewHolder returning only PopListViewHolder
        // instances.
        PopListViewHolder popListViewHolder = (PopListViewHolder) holder;
        popListViewHolder.setContent(position, getItem(position));
    }

    private class PopListViewHolder extends BaseRecyclerViewHolder{
        TextView tvName;

        public PopListViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_supp_cate_name);
        }

        public void setContent(final int position, final SupplierInfoBean.DataBean.SuppliersCatListBean data) {
            tvName.setText(data.getCat_name());
            // Only the name text is clickable, not the whole row; the handler passes the tapped
            // view with the position and category captured at bind time, and a listener must be
            // set on the base adapter before the first tap.
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, data);
                }
            });
        }
    }
}
