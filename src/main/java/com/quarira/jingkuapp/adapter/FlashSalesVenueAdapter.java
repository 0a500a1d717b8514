/*
 * Shows each flash-sale good as a row with its name, formatted price and image, plus a button that
 * reports the row's position to an OnFlashSalesVenueClickListener. covert binds the adapter's
 * fields to the row view, fills them from the good, and sets the button's label and click handler.
 * The other bound buttons and the container keep whatever state the layout gives them.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.base.common.MyBaseViewHolder;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyFlashSalesGood;

import java.util.List;

public class FlashSalesVenueAdapter extends MyBaseAdapter<MyFlashSalesGood> {
    /**
     * These fields belong to the adapter itself and are repointed at whichever row covert is
     * binding.
     */
    @BindView(R.id.category_good_logo)
    ImageView categoryGoodLogo;
    @BindView(R.id.btn_sale)
    Button btnSale;
    @BindView(R.id.btn_hot)
    Button btnHot;
    @BindView(R.id.btn_new)
    Button btnNew;
    @BindView(R.id.tv_cato_goods_name)
    TextView tvCatoGoodsName;
    @BindView(R.id.tv_cato_goods_price)
    TextView tvCatoGoodsPrice;
    @BindView(R.id.btn_choose_spec)
    Button btnChooseSpec;
    @BindView(R.id.ll_cat_goods)
    LinearLayout llCatGoods;

    private OnFlashSalesVenueClickListener listener;

    public void setOnFlashSalesVenueClickListener(OnFlashSalesVenueClickListener listener) {
        this.listener = listener;
    }

    public FlashSalesVenueAdapter(List<MyFlashSalesGood> mStringList, Context context) {
        super(mStringList, context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_category_goodso;
    }

    @Override
    protected void covert(MyBaseViewHolder ViewHolder, final MyFlashSalesGood dataBean, final int position) {
        ButterKnife.bind(this, ViewHolder.getmView());
        tvCatoGoodsName.setText(dataBean.getGoods_name());
        tvCatoGoodsPrice.setText(dataBean.getPrice_format());
        GlideUtils.LoadImage(context, dataBean.getImage(), categoryGoodLogo);
        // The button always shows this fixed label, whatever text the layout defines.
        btnChooseSpec.setText("立即抢购");

        btnChooseSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured when the row was bound; if no listener has been set,
                // the tap throws.
                listener.onGoodClick(position);
            }
        });
    }

    public interface OnFlashSalesVenueClickListener {
        void onGoodClick(int position);

    }
}
