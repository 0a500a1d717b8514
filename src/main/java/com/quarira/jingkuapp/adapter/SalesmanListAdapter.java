/*
 * Shows salesman entries from the login index data in a RecyclerView, one item_salesman_man row
 * per entry. The base adapter supplies the inflater, the item lookup and the click listener; this
 * class only creates and fills its own holder. Clicks are forwarded by the phone icon, not the
 * whole row, together with the row position and its bean.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.AFinalRecyclerViewAdapter;
import com.quarira.jingkuapp.base.BaseRecyclerViewHolder;
import com.quarira.jingkuapp.mvp.model.bean.LoginIndexBean;

public class SalesmanListAdapter extends AFinalRecyclerViewAdapter<LoginIndexBean.DataBean.YwyBean> {
    public SalesmanListAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, leaving attachment to the RecyclerView.
        return new BottomDialogViewHolder(mInflater.inflate(R.layout.item_salesman_man, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        BottomDialogViewHolder viewHolder = (BottomDialogViewHolder) holder;
        viewHolder.setContent(position, getItem(position));

    }

    private class BottomDialogViewHolder extends BaseRecyclerViewHolder {
        TextView tvSalesmanName;
        ImageView ivPhone;

        public BottomDialogViewHolder(View view) {
            super(view);
            this.tvSalesmanName = view.findViewById(R.id.tv_salesman_name);
            this.ivPhone = view.findViewById(R.id.iv_phone);
        }

        /**
         * Sets the name and replaces the phone icon's listener on every bind, so a recycled holder
         * reports the position and bean of its current row rather than an earlier one.
         */
        public void setContent(final int position, LoginIndexBean.DataBean.YwyBean bean) {
            tvSalesmanName.setText(bean.getTrue_name());
            ivPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(itemView, position, bean);
                }
            });

        }
    }


}
