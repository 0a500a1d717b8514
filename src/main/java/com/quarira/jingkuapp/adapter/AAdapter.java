/*
 * Shows each supplier brand as a list row holding its name and reports taps on that name to one
 * registered callback. The base adapter supplies the inflater and the item lookup. This class
 * creates a brand holder per row, and on each bind it hands the row's position and item to that
 * holder. The holder sets the text and installs a fresh click handler each time, so a recycled row
 * reports its current item.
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

import java.util.List;

public class AAdapter extends AFinalRecyclerViewAdapter<SupplierInfoBean.DataBean.BrandListBean> {


    private List<SupplierInfoBean.DataBean.BrandListBean> list;

    public AAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int type) {

        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the RecyclerView, which then attaches the row itself.
        return new BrandViewHolder(mInflater.inflate(R.layout.item_supplier_brand, viewGroup, false));
    }


    /**
     * The cast holds because onCreateCustomerViewHolder only ever returns a BrandViewHolder.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        ((BrandViewHolder) viewHolder).setContent(position,getItem(position));
    }

    private class BrandViewHolder extends BaseRecyclerViewHolder {
        TextView tvBrandName;

        public BrandViewHolder(View itemView) {
            super(itemView);
            tvBrandName = itemView.findViewById(R.id.tv_brand_name);
        }

        public void setContent(final int position, final SupplierInfoBean.DataBean.BrandListBean data) {
            tvBrandName.setText(data.getBrand_name());
            tvBrandName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // Clicks are ignored while no listener is set. The position reported is the
                   // index at bind time.
                   if (listener != null) {
                       listener.onItemClick(position,data);
                   }
                }
            });
        }
    }

    private OnItemClickListener listener;

    /**
     * Replaces any earlier listener. The field is read at tap time, so a listener set after rows
     * are bound still takes effect.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private interface OnItemClickListener {
        void onItemClick(int position, SupplierInfoBean.DataBean.BrandListBean data);
    }
}
