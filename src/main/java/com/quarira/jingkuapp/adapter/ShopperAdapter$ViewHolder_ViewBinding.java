/*
 * Wires the views of a ShopperAdapter.ViewHolder and later clears them. The constructor looks up
 * each of the eight views by id in the given row view and assigns it to the matching holder field,
 * failing if a required view is absent or of another type. unbind drops the stored target and
 * nulls every field, and only the first call succeeds.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class ShopperAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopperAdapter.ViewHolder target;

  public ShopperAdapter$ViewHolder_ViewBinding(ShopperAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbShopper = Utils.findRequiredViewAsType(source, R.id.cb_shopper, "field 'cbShopper'", CheckBox.class);
    target.tvShopperName = Utils.findRequiredViewAsType(source, R.id.tv_shopper_name, "field 'tvShopperName'", TextView.class);
    target.rlShopper = Utils.findRequiredViewAsType(source, R.id.rl_shopper, "field 'rlShopper'", RelativeLayout.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    // vFen and viewPrice are fetched as plain Views with no type check, since the holder only
    // changes their visibility.
    target.vFen = Utils.findRequiredView(source, R.id.v_fen, "field 'vFen'");
    target.viewPrice = Utils.findRequiredView(source, R.id.view_price, "field 'viewPrice'");
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopperAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind finds it null and
    // throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbShopper = null;
    target.tvShopperName = null;
    target.rlShopper = null;
    target.rvProduct = null;
    target.vFen = null;
    target.viewPrice = null;
    target.tvTotalNum = null;
    target.tvTotalPrice = null;
  }
}
