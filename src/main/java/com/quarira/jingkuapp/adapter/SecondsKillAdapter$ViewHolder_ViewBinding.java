/*
 * Binds the seven views of a seckill goods row into SecondsKillAdapter.ViewHolder. It is invoked
 * from that holder's constructor through ButterKnife.bind, so the lookups run once per created
 * holder rather than on every bind. The adapter later reads these fields in both bind paths, with
 * tvTime rewritten on each countdown tick. unbind nulls the same seven fields and the stored
 * target, and a second call throws.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class SecondsKillAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SecondsKillAdapter.ViewHolder target;

    public SecondsKillAdapter$ViewHolder_ViewBinding(SecondsKillAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming its field, when the row has no view with that id or the view
        // is not of the given class; the holder is then never created.
        target.categoryGoodLogo = Utils.findRequiredViewAsType(source, R.id.category_good_logo, "field 'categoryGoodLogo'", ImageView.class);
        target.tvCatoGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_cato_goods_name, "field 'tvCatoGoodsName'", TextView.class);
        target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
        target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
        target.tvToBuy = Utils.findRequiredViewAsType(source, R.id.tv_to_buy, "field 'tvToBuy'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.llCatGoods = Utils.findRequiredViewAsType(source, R.id.ll_cat_goods, "field 'llCatGoods'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SecondsKillAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryGoodLogo = null;
        target.tvCatoGoodsName = null;
        target.tvCurrentPrice = null;
        target.tvOriginalPrice = null;
        target.tvToBuy = null;
        target.tvTime = null;
        target.llCatGoods = null;
    }
}
