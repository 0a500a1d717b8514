/*
 * Lists the user's favourited shops through the base adapter. Each row shows the shop logo and the
 * supplier name. GlideUtils loads the logo as a circle without a border. The holder finds its two
 * views once in its constructor, and setContent runs on every bind. A tap on the row forwards the
 * view, position and bean to the base adapter's item listener, which must be set before the first
 * tap.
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
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.mvp.model.bean.CollectionShopsBean;

/**
 * @Description: 收藏商家
 */
public class CollectionShopsAdapter extends AFinalRecyclerViewAdapter<CollectionShopsBean.DataBean> {

    public CollectionShopsAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new CollectionShopsViewHolder(
                mInflater.inflate(R.layout.item_collection_shops, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((CollectionShopsViewHolder) holder).setContent(position, getItem(position));
    }

    private class CollectionShopsViewHolder extends BaseRecyclerViewHolder {

        ImageView ivShopsLogo;
        /**
         * Holds a TextView despite its prefix; it shows the supplier name.
         */
        TextView ivShopsName;

        public CollectionShopsViewHolder(View view) {
            super(view);
            ivShopsLogo = (ImageView) view.findViewById(R.id.collection_shops_logo);
            ivShopsName = (TextView) view.findViewById(R.id.collection_shops_name);
        }

        public void setContent(int position, CollectionShopsBean.DataBean data) {

            GlideUtils.LoadCircleUnBorderImage(mContext, data.getLogo(), ivShopsLogo);
            ivShopsName.setText(data.getSuppliers_name());
            // A new listener is attached on each bind, capturing this bind's position and data so
            // recycled holders report the row they now show.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(itemView, position, data);
                }
            });
        }
    }
}
