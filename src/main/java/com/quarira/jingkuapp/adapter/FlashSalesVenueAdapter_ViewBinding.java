/*
 * Resolves the eight views of a goods row (an image, four buttons, two text views and a container)
 * by ID and stores them in FlashSalesVenueAdapter's fields; unbind reverses this. The constructor
 * records the target so that unbind can later null the same fields. unbind clears target first, so
 * a repeated call fails instead of doing nothing.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class FlashSalesVenueAdapter_ViewBinding implements Unbinder {
    private FlashSalesVenueAdapter target;

    public FlashSalesVenueAdapter_ViewBinding(FlashSalesVenueAdapter target, View source) {
        this.target = target;

        // Each lookup throws with the field name if source lacks the ID or the view has another
        // class, so every one of these IDs must exist in the row layout.
        target.categoryGoodLogo = Utils.findRequiredViewAsType(source, R.id.category_good_logo, "field 'categoryGoodLogo'", ImageView.class);
        target.btnSale = Utils.findRequiredViewAsType(source, R.id.btn_sale, "field 'btnSale'", Button.class);
        target.btnHot = Utils.findRequiredViewAsType(source, R.id.btn_hot, "field 'btnHot'", Button.class);
        target.btnNew = Utils.findRequiredViewAsType(source, R.id.btn_new, "field 'btnNew'", Button.class);
        target.tvCatoGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_cato_goods_name, "field 'tvCatoGoodsName'", TextView.class);
        target.tvCatoGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_cato_goods_price, "field 'tvCatoGoodsPrice'", TextView.class);
        target.btnChooseSpec = Utils.findRequiredViewAsType(source, R.id.btn_choose_spec, "field 'btnChooseSpec'", Button.class);
        target.llCatGoods = Utils.findRequiredViewAsType(source, R.id.ll_cat_goods, "field 'llCatGoods'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FlashSalesVenueAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryGoodLogo = null;
        target.btnSale = null;
        target.btnHot = null;
        target.btnNew = null;
        target.tvCatoGoodsName = null;
        target.tvCatoGoodsPrice = null;
        target.btnChooseSpec = null;
        target.llCatGoods = null;
    }
}
