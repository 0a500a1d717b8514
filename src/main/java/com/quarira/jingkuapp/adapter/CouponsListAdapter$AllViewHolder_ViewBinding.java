/*
 * Connects each view field of a CouponsListAdapter.AllViewHolder to its view inside an
 * item_all_coupons row, and later disconnects them. The constructor looks up every field's view by
 * resource id in the given row and stores it on the holder. unbind releases the holder and sets
 * the same fields back to null. The binding works once: after unbind has run, a second call fails.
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

public class CouponsListAdapter$AllViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null from construction until unbind, and its null value is how
   * a repeated unbind is detected.
   */
  private CouponsListAdapter.AllViewHolder target;

  public CouponsListAdapter$AllViewHolder_ViewBinding(CouponsListAdapter.AllViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source row for the id and casts the result to the given class. If
    // the id is missing, ButterKnife raises an error whose message names the quoted field, so a
    // layout lacking any of these ids fails when the holder is created rather than when it is
    // bound.
    target.ivCouponLogo = Utils.findRequiredViewAsType(source, R.id.iv_coupon_logo, "field 'ivCouponLogo'", ImageView.class);
    target.tvCouponDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_desc, "field 'tvCouponDesc'", TextView.class);
    target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
    target.tvCouponValidity = Utils.findRequiredViewAsType(source, R.id.tv_coupon_validity, "field 'tvCouponValidity'", TextView.class);
    target.tvCouponOwnership = Utils.findRequiredViewAsType(source, R.id.tv_coupon_ownership, "field 'tvCouponOwnership'", TextView.class);
    target.ivCouponReceivedStatus = Utils.findRequiredViewAsType(source, R.id.iv_coupon_received_status, "field 'ivCouponReceivedStatus'", ImageView.class);
    target.ivCouponLootStatus = Utils.findRequiredViewAsType(source, R.id.iv_coupon_loot_status, "field 'ivCouponLootStatus'", ImageView.class);
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    target.tvCouponUseCondition = Utils.findRequiredViewAsType(source, R.id.tv_coupon_use_condition, "field 'tvCouponUseCondition'", TextView.class);
    target.tvCouponOperation = Utils.findRequiredViewAsType(source, R.id.tv_coupon_operation, "field 'tvCouponOperation'", TextView.class);
    target.rlCouponStatusLogo = Utils.findRequiredViewAsType(source, R.id.rl_coupon_status_logo, "field 'rlCouponStatusLogo'", RelativeLayout.class);
    target.rlCouponStatusBg = Utils.findRequiredViewAsType(source, R.id.rl_coupon_status_bg, "field 'rlCouponStatusBg'", RelativeLayout.class);
    target.llToBuyCoupon = Utils.findRequiredViewAsType(source, R.id.ll_to_buy_coupon, "field 'llToBuyCoupon'", LinearLayout.class);
    // These two views only have their visibility changed by the adapter, so they are kept as plain
    // View with no cast.
    target.viewCouponLine = Utils.findRequiredView(source, R.id.view_coupon_line, "field 'viewCouponLine'");
    target.viewPlaceholder = Utils.findRequiredView(source, R.id.view_placeholder, "field 'viewPlaceholder'");
  }

  @Override
  public void unbind() {
    CouponsListAdapter.AllViewHolder target = this.target;
    // The stored holder is cleared before its fields, so a second call stops here instead of
    // nulling fields on a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be collected even while the holder object
    // itself is still reachable.
    target.ivCouponLogo = null;
    target.tvCouponDesc = null;
    target.tvCouponType = null;
    target.tvCouponValidity = null;
    target.tvCouponOwnership = null;
    target.ivCouponReceivedStatus = null;
    target.ivCouponLootStatus = null;
    target.tvCouponAmount = null;
    target.tvCouponUseCondition = null;
    target.tvCouponOperation = null;
    target.rlCouponStatusLogo = null;
    target.rlCouponStatusBg = null;
    target.llToBuyCoupon = null;
    target.viewCouponLine = null;
    target.viewPlaceholder = null;
  }
}
