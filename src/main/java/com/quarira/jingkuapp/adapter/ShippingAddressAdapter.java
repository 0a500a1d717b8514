/*
 * Lists saved shipping addresses in a RecyclerView, one card per MyAddress item from the base
 * adapter. Each bind fills the card through ShippingAddressViewHolder.setContent and sends taps to
 * a single OnUpdClickListener. The edit icon reports the address id and position, while taps on
 * the card or on its checkbox both report only the position. setOnUpdClickListener must be called
 * before the user can tap, because the click handlers call the listener without a null check.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.AFinalRecyclerViewAdapter;
import com.quarira.jingkuapp.base.BaseRecyclerViewHolder;
import com.quarira.jingkuapp.httputils.utils.MobileUtils;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyAddress;

public class ShippingAddressAdapter extends AFinalRecyclerViewAdapter<MyAddress> {

    /**
     * Receives all three kinds of tap; set through setOnUpdClickListener.
     */
    private OnUpdClickListener onUpdClickListener;

    /**
     * onUpdClick serves the edit icon and onItemClick serves selecting an address.
     */
    public interface OnUpdClickListener {
        void onUpdClick(String address_id, int position);

        void onItemClick(int position);
    }

    public ShippingAddressAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent and attachToRoot false, so the layout params come from the
        // RecyclerView while the RecyclerView still adds the view itself.
        return new ShippingAddressViewHolder(mInflater.inflate(R.layout.item_shipping_address, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because onCreateCustomerViewHolder creates only
        // ShippingAddressViewHolder.
        ShippingAddressViewHolder viewHolder = (ShippingAddressViewHolder) holder;
        viewHolder.setContent(position, getItem(position));
    }

    private class ShippingAddressViewHolder extends BaseRecyclerViewHolder {
        private TextView tvAddressName, tvAddressPhone, tvRegion, tvIsDefault;
        private ImageView imgUpdateAddress;
        private RelativeLayout rlLayout;
        private CheckBox cbAddress;

        public ShippingAddressViewHolder(View view) {
            super(view);
            cbAddress = (CheckBox) view.findViewById(R.id.cb_address);
            tvAddressName = (TextView) view.findViewById(R.id.tv_address_name);
            tvAddressPhone = (TextView) view.findViewById(R.id.tv_address_phone);
            tvIsDefault = (TextView) view.findViewById(R.id.tv_is_default);
            tvRegion = (TextView) view.findViewById(R.id.tv_region);
            imgUpdateAddress = (ImageView) view.findViewById(R.id.img_update_address);
            rlLayout = (RelativeLayout) view.findViewById(R.id.rl_layout);
        }

        public void setContent(final int position, final MyAddress model) {
            // Checked only when selected is 1; any other value leaves the box unchecked.
            cbAddress.setChecked(model.getSelected() == 1);
            // An is_show of 0 dims the card to half opacity; any other value shows it fully.
            rlLayout.setAlpha(model.getIs_show() == 0 ? 0.5f : 1.0f);

            if (1 == model.getIs_default()) {
                tvIsDefault.setVisibility(View.VISIBLE);
            } else {
                tvIsDefault.setVisibility(View.GONE);
            }

            tvAddressName.setText(model.getConsignee());

            // The number goes through MobileUtils.midleReplaceStar before display.
            tvAddressPhone.setText(MobileUtils.midleReplaceStar(model.getMobile()));

            tvRegion.setText(model.getRegion() + " " + model.getAddress());
            // New listeners are set on every bind, so a recycled card reports the address and
            // position of its current entry.
            imgUpdateAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onUpdClickListener.onUpdClick(model.getAddress_id(), position);
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUpdClickListener.onItemClick(position);
                }
            });

            // Same callback as a card tap; the box's own checked state is set again from
            // getSelected on the next bind.
            cbAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUpdClickListener.onItemClick(position);
                }
            });

        }
    }

    public void setOnUpdClickListener(OnUpdClickListener onUpdClickListener) {
        this.onUpdClickListener = onUpdClickListener;
    }
}
