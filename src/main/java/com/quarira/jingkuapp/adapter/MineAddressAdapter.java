/*
 * Binds a list of MyAddress records to item_mine_address rows through the
 * AFinalRecyclerViewAdapter base, which calls onCreateCustomerViewHolder and then
 * onBindCustomerViewHolder. Each bind fills the consignee, mobile and address text and sets the
 * select label's drawable, visibility and selected state. It also attaches click handlers for
 * select, delete and edit. Every handler reports the address_id and the bound position to the one
 * OnItemClickListener held by the adapter, and reads that field when the click happens, not when
 * the row is bound.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.AFinalRecyclerViewAdapter;
import com.quarira.jingkuapp.base.BaseRecyclerViewHolder;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.MobileUtils;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyAddress;

public class MineAddressAdapter extends AFinalRecyclerViewAdapter<MyAddress> {
    /**
     * Shared by all rows. Handlers read this field at click time, so replacing it through
     * setOnItemClickListener also changes what rows already on screen call.
     */
    private OnItemClickListener mOnItemClickListener;

    public MineAddressAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new dataViewHolder(mInflater.inflate(R.layout.item_mine_address, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        dataViewHolder vh = (dataViewHolder) holder;
        // The cast holds because onCreateCustomerViewHolder only returns dataViewHolder.
        vh.setContent(position, getItem(position));
    }

    private class dataViewHolder extends BaseRecyclerViewHolder {
        TextView tvSelect;
        TextView tvConsignee;
        TextView tvConsigneeMobile;
        TextView tvDetailAddress;
        TextView tvDelete;
        TextView tvEdit;

        public dataViewHolder(View itemView) {
            super(itemView);
            tvConsignee = itemView.findViewById(R.id.tv_consignee);
            tvConsigneeMobile = itemView.findViewById(R.id.tv_consignee_mobile);
            tvDetailAddress = itemView.findViewById(R.id.tv_detail_address);
            tvSelect = itemView.findViewById(R.id.tv_select);
            tvDelete = itemView.findViewById(R.id.tv_delete);
            tvEdit = itemView.findViewById(R.id.tv_edit);
        }

        /**
         * position is passed back to the listener unchanged. Every click calls
         * mOnItemClickListener directly, so a listener must be set before any row is tapped.
         */
        public void setContent(final int position, final MyAddress data) {
            // setCompoundDrawables draws with the bounds already on the drawable, so a 20dp square
            // is set before attaching it. The drawable is loaded fresh on every bind.
            Drawable select = mContext.getResources().getDrawable(R.drawable.selector_tv_select);
            select.setBounds(0, 0, CrossoverTools.dip2px(mContext, 20), CrossoverTools.dip2px(mContext, 20));
            tvSelect.setCompoundDrawables(select, null, null, null);
            tvSelect.setCompoundDrawablePadding(CrossoverTools.dip2px(mContext, 5));
            LogUtil.d("di" + position);
            tvSelect.setText("默认地址");
            // An is_interim of "1" hides the select label and any other value shows it. Both
            // branches are needed because a recycled holder may still carry the previous row's
            // visibility.
            if (data.getIs_interim().equals("1")) {
                tvSelect.setVisibility(View.GONE);
            } else {
                tvSelect.setVisibility(View.VISIBLE);
            }
            tvSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an address whose selected value isn't 1 reports a default click.
                    // Tapping the already-selected address does nothing.
                    if (data.getSelected() != 1)
                        mOnItemClickListener.onItemDefaultClick(data.getAddress_id(), position);
                }
            });
            tvConsignee.setText(data.getConsignee());
            tvConsigneeMobile.setText(MobileUtils.midleReplaceStar(data.getMobile()));
            // Region and street address are joined with one space: region "A" and address "B" give
            // "A B".
            tvDetailAddress.setText(data.getRegion() + " " + data.getAddress());
            // The selected state follows getSelected() == 1, and the selector drawable reacts to
            // it.
            tvSelect.setSelected(data.getSelected() == 1 ? true : false);
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onDeleteClick(data.getAddress_id(), position);
                }
            });
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onEditClick(data.getAddress_id(), position);
                }
            });
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Each callback gets the address_id of the bound MyAddress and the position captured when the
     * row was bound.
     */
    public interface OnItemClickListener {

        void onDeleteClick(String address_id, int position);

        void onEditClick(String address_id, int position);

        void onItemDefaultClick(String address_id, int position);
    }
}
