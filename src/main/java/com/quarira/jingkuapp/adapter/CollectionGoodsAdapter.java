/*
 * Shows the user's favourited goods in a RecyclerView built on the base adapter.
 * onCreateCustomerViewHolder inflates the row layout into a holder that looks up its four views
 * once. onBindCustomerViewHolder then passes the item at each position to setContent, which loads
 * the image, sets the name and formatted price, and wires the clicks. The price is visible only
 * when the IsUsable check for "1" passes. The row and the cart button both report to the base
 * adapter's item listener with identical arguments.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.AFinalRecyclerViewAdapter;
import com.quarira.jingkuapp.base.BaseRecyclerViewHolder;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.mvp.model.bean.CollectionGoodsBean;

/**
 * @Description: 收藏商品适配器
 */
public class CollectionGoodsAdapter extends AFinalRecyclerViewAdapter<CollectionGoodsBean.DataBean> {

    /**
     * Created once per adapter from its context and shared by every holder for the price
     * visibility check.
     */
    private IsUsable isUsable;

    public CollectionGoodsAdapter(Context context) {
        super(context);
        isUsable = new IsUsable(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new CollectionGoodsViewHolder(
                mInflater.inflate(R.layout.item_collection_goods, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((CollectionGoodsViewHolder) holder).setContent(position, getItem(position));
    }

    private class CollectionGoodsViewHolder extends BaseRecyclerViewHolder {

        ImageView ivGoodsLogo;
        TextView tvGoodsName;
        TextView tvGoodsPrice;
        Button btnJoinCart;

        public CollectionGoodsViewHolder(View view) {
            super(view);
            ivGoodsLogo = (ImageView) view.findViewById(R.id.iv_goods_logo);
            tvGoodsName = (TextView) view.findViewById(R.id.tv_goods_name);
            tvGoodsPrice = (TextView) view.findViewById(R.id.tv_goods_price);
            btnJoinCart = (Button) view.findViewById(R.id.btn_join_cart);
        }

        public void setContent(int position, CollectionGoodsBean.DataBean data) {

            GlideUtils.LoadImage(mContext, data.getImg(), ivGoodsLogo);

            // Visibility is set on every bind because holders are recycled. The price text is
            // still written below even when the view is gone.
            tvGoodsPrice.setVisibility(isUsable.isAuthority("1") ? View.VISIBLE : View.GONE);
            tvGoodsName.setText(data.getGoods_name());
            tvGoodsPrice.setText(StringUtils.priceSymbolProcessing(data.getShop_price()));
            // Listeners are replaced on each bind so the captured position and data belong to the
            // row now shown. mOnItemClickListener must be set on the adapter before the user taps.
            itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(itemView, position, data));
            // Passes itemView rather than the button, so a listener cannot tell a cart tap from a
            // row tap by its arguments.
            btnJoinCart.setOnClickListener(view -> mOnItemClickListener.onItemClick(itemView, position, data));
        }
    }
}
