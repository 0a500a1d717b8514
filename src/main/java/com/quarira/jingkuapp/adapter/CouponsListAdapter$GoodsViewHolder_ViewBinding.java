/*
 * Fills the view fields of a CouponsListAdapter.GoodsViewHolder from an item_shop_coupons row by
 * resource id, and clears them again on unbind. Construction must come first. unbind may run only
 * once: it sets the stored holder to null, and a second call finds it gone and fails.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.widget.DiscountView;

public class CouponsListAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private CouponsListAdapter.GoodsViewHolder target;

  public CouponsListAdapter$GoodsViewHolder_ViewBinding(CouponsListAdapter.GoodsViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the row with a view of the matching class, or the lookup stops with an
    // error naming the field. couponView must be a DiscountView because onBindViewHolder calls
    // setPower on it.
    target.tvCouponMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_min_price, "field 'tvCouponMinPrice'", TextView.class);
    target.tvCouponUsable = Utils.findRequiredViewAsType(source, R.id.tv_coupon_usable, "field 'tvCouponUsable'", TextView.class);
    target.llCouponsInfo = Utils.findRequiredViewAsType(source, R.id.ll_coupons_info, "field 'llCouponsInfo'", LinearLayout.class);
    target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
    target.tvCouponValidity = Utils.findRequiredViewAsType(source, R.id.tv_coupon_validity, "field 'tvCouponValidity'", TextView.class);
    target.alreadyReceivedLogo = Utils.findRequiredViewAsType(source, R.id.already_received_logo, "field 'alreadyReceivedLogo'", ImageView.class);
    target.alreadyLootLogo = Utils.findRequiredViewAsType(source, R.id.already_loot_logo, "field 'alreadyLootLogo'", ImageView.class);
    target.couponView = Utils.findRequiredViewAsType(source, R.id.coupon_view, "field 'couponView'", DiscountView.class);
    target.couponNumber = Utils.findRequiredViewAsType(source, R.id.coupon_number, "field 'couponNumber'", TextView.class);
    target.rlCouponStatusLogo = Utils.findRequiredViewAsType(source, R.id.rl_coupon_status_logo, "field 'rlCouponStatusLogo'", RelativeLayout.class);
    target.couponOperation = Utils.findRequiredViewAsType(source, R.id.coupon_operation, "field 'couponOperation'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponsListAdapter.GoodsViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of a holder that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all eleven fields releases the holder's references to the row's views.
    target.tvCouponMinPrice = null;
    target.tvCouponUsable = null;
    target.llCouponsInfo = null;
    target.tvCouponType = null;
    target.tvCouponValidity = null;
    target.alreadyReceivedLogo = null;
    target.alreadyLootLogo = null;
    target.couponView = null;
    target.couponNumber = null;
    target.rlCouponStatusLogo = null;
    target.couponOperation = null;
  }
}
