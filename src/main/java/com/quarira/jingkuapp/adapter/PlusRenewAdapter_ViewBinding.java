/*
 * Connects a PlusRenewAdapter to the six views of one package row: the constructor looks each up
 * by id in source with its expected class and stores it in the adapter field of the same name, and
 * unbind nulls all six.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class PlusRenewAdapter_ViewBinding implements Unbinder {
  private PlusRenewAdapter target;

  public PlusRenewAdapter_ViewBinding(PlusRenewAdapter target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw with the quoted field name in
    // its message, so the row layout must contain all six views.
    target.tvCouponPackageLabel = Utils.findRequiredViewAsType(source, R.id.tv_coupon_package_label, "field 'tvCouponPackageLabel'", TextView.class);
    target.tvCouponPackageName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_package_name, "field 'tvCouponPackageName'", TextView.class);
    target.tvCouponPackageDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_package_discount_price, "field 'tvCouponPackageDiscountPrice'", TextView.class);
    target.tvCouponPackageOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_package_original_price, "field 'tvCouponPackageOriginalPrice'", TextView.class);
    target.rlPackageItem = Utils.findRequiredViewAsType(source, R.id.rl_package_item, "field 'rlPackageItem'", RelativeLayout.class);
    target.tvPlusPackageMonthPrice = Utils.findRequiredViewAsType(source, R.id.tv_plus_package_month_price, "field 'tvPlusPackageMonthPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    PlusRenewAdapter target = this.target;
    // Only the first unbind succeeds; the target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponPackageLabel = null;
    target.tvCouponPackageName = null;
    target.tvCouponPackageDiscountPrice = null;
    target.tvCouponPackageOriginalPrice = null;
    target.rlPackageItem = null;
    target.tvPlusPackageMonthPrice = null;
  }
}
