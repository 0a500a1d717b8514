/*
 * Shows StoreGoodsBean items in item_category_goodso rows through the AFinalRecyclerViewAdapter
 * base, filling price, short name and image on each bind. The type set through setType decides
 * whether the sale, hot, new and batch labels and the spec button are updated. An IsUsable
 * authority check decides whether the price is shown. Row taps and spec-button taps go to one
 * OnItemClickListener along with the bound position and bean.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.AFinalRecyclerViewAdapter;
import com.quarira.jingkuapp.base.BaseRecyclerViewHolder;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.mvp.model.bean.StoreGoodsBean;

public class NewGoodsAdapter extends AFinalRecyclerViewAdapter<StoreGoodsBean> {
    /**
     * Defaults to 0, and only the value 1 turns on the label section in setContent. It is read on
     * each bind, so setType should come before rows are bound.
     */
    private int mType;
    private OnItemClickListener listener;
    private IsUsable isUsable;

    public NewGoodsAdapter(Context context) {
        super(context);
        // One IsUsable is kept per adapter and queried on every bind.
        if (null == isUsable) {
            isUsable = new IsUsable(context);
        }
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new StoreGoodsViewHolder(mInflater.inflate(R.layout.item_category_goodso, parent, false));

    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        StoreGoodsViewHolder vh = (StoreGoodsViewHolder) holder;
        vh.setContent(position, getItem(position));
    }

    private class StoreGoodsViewHolder extends BaseRecyclerViewHolder {
        LinearLayout llCatGoods;
        ImageView categoryGoodLogo;
        TextView tvCatoGoodsName;
        TextView tvCatoGoodsPrice;
        TextView btnSale;
        TextView btnHot;
        TextView btnNew;
        Button btnBatch;
        Button btnChooseSpec;

        public StoreGoodsViewHolder(View itemView) {
            super(itemView);
            categoryGoodLogo = itemView.findViewById(R.id.category_good_logo);
            btnSale = itemView.findViewById(R.id.btn_sale);
            btnHot = itemView.findViewById(R.id.btn_hot);
            btnNew = itemView.findViewById(R.id.btn_new);
            tvCatoGoodsName = itemView.findViewById(R.id.tv_cato_goods_name);
            tvCatoGoodsPrice = itemView.findViewById(R.id.tv_cato_goods_price);
            btnChooseSpec = itemView.findViewById(R.id.btn_choose_spec);
            btnBatch = itemView.findViewById(R.id.btn_batch);
            llCatGoods = itemView.findViewById(R.id.ll_cat_goods);
        }

        public void setContent(int position, StoreGoodsBean data) {
            tvCatoGoodsPrice.setText(StringUtils.priceSymbolProcessing(data.getShop_price()));//价格
            tvCatoGoodsName.setText(data.getShort_name());//名称
            GlideUtils.LoadImage(mContext, data.getGoods_img(), categoryGoodLogo);

            // For any other type this block is skipped. The labels and spec button then stay as
            // the inflated layout or an earlier bind left them.
            if (mType == 1) {
                LogUtil.e("标签=" + data.getIs_pre() + data.getIs_hot() + data.getIs_new());
                // "1".equals accepts a null field. An is_pre of "1" shows the sale label, while
                // "0" or null hides it, and the same rule holds for hot, new and batch.
                btnSale.setVisibility("1".equals(data.getIs_pre()) ? View.VISIBLE : View.GONE);
                btnHot.setVisibility("1".equals(data.getIs_hot()) ? View.VISIBLE : View.GONE);
                btnNew.setVisibility("1".equals(data.getIs_new()) ? View.VISIBLE : View.GONE);
                btnBatch.setVisibility("1".equals(data.getIs_batch()) ? View.VISIBLE : View.GONE);
                btnChooseSpec.setVisibility(View.VISIBLE);
            }

            // Price visibility is decided on every bind from isAuthority("1"), whatever the type.
            tvCatoGoodsPrice.setVisibility(isUsable.isAuthority("1") ? View.VISIBLE : View.GONE);

            btnChooseSpec.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The spec button's current text is passed along with the position and bean.
                    listener.onParamsClick(btnChooseSpec.getText().toString(), position, data);
                }
            });
            // A tap anywhere on the row reports the row view, bound position and bean. listener is
            // read at click time and must be set first.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, position, data);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }

    /**
     * Both callbacks receive the position captured at bind time and the bound StoreGoodsBean.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, StoreGoodsBean bean);

        void onParamsClick(String text, int position, StoreGoodsBean datas);
    }

}
