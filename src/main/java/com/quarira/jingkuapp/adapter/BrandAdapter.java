/*
 * Lists a supplier's brands by name, using AFinalRecyclerViewAdapter for the inflater, data and
 * item lookup. onCreateCustomerViewHolder inflates each row into a BrandViewHolder.
 * onBindCustomerViewHolder takes the brand at that position from the base class and writes its
 * brand name into the row's text view. No click handling is set up here.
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

public class BrandAdapter extends AFinalRecyclerViewAdapter<SupplierInfoBean.DataBean.BrandListBean> {
    private List<SupplierInfoBean.DataBean.BrandListBean> list;

    public BrandAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent so the row gets RecyclerView layout params, and leaves
        // attaching the view to RecyclerView.
        return new BrandViewHolder(mInflater.inflate(R.layout.item_supplier_brand, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        BrandViewHolder brandViewHolder = (BrandViewHolder) holder;
        // The brand item is taken from the base adapter's data by position.
        SupplierInfoBean.DataBean.BrandListBean data = getItem(position);
        brandViewHolder.setContent(position, data);
    }

    private class BrandViewHolder extends BaseRecyclerViewHolder {
        TextView tvBrandName;


        /**
         * The text view is looked up once, when the holder is created, and reused on every rebind.
         */
        public BrandViewHolder(View view) {
            super(view);
            tvBrandName = (TextView) view.findViewById(R.id.tv_brand_name);
        }

        public void setContent(final int position, final SupplierInfoBean.DataBean.BrandListBean data) {
            // Only the brand name is shown; a recycled row's text is overwritten on each bind.
            tvBrandName.setText(data.getBrand_name());
        }
    }
}
