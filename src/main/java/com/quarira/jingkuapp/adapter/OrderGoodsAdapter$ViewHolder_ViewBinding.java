/*
 * Connects the seven views of an OrderGoodsAdapter.ViewHolder to the widgets of one order-goods
 * row and later releases them. The constructor looks up each view by id and casts it to the
 * declared widget type. If a view is missing or of another type, it fails with a message naming
 * the field. unbind nulls every field so the holder no longer references the row, and may be
 * called only once.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class OrderGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderGoodsAdapter.ViewHolder target;

  public OrderGoodsAdapter$ViewHolder_ViewBinding(OrderGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.goodLogo = Utils.findRequiredViewAsType(source, R.id.good_logo, "field 'goodLogo'", ImageView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodParams = Utils.findRequiredViewAsType(source, R.id.good_params, "field 'goodParams'", TextView.class);
    target.currentPrice = Utils.findRequiredViewAsType(source, R.id.current_price, "field 'currentPrice'", TextView.class);
    target.goodsNumber = Utils.findRequiredViewAsType(source, R.id.goods_number, "field 'goodsNumber'", TextView.class);
    target.tvReduceGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_reduce_goods_price, "field 'tvReduceGoodsPrice'", TextView.class);
    target.llGood = Utils.findRequiredViewAsType(source, R.id.ll_good, "field 'llGood'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderGoodsAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodLogo = null;
    target.goodName = null;
    target.goodParams = null;
    target.currentPrice = null;
    target.goodsNumber = null;
    target.tvReduceGoodsPrice = null;
    target.llGood = null;
  }
}
