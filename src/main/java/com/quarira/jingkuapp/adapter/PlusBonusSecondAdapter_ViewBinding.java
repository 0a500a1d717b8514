/*
 * Connects a PlusBonusSecondAdapter to the five views of one coupon layout found inside source,
 * assigning each to the adapter field of the same name, and unbind clears those five fields again.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class PlusBonusSecondAdapter_ViewBinding implements Unbinder {
  private PlusBonusSecondAdapter target;

  public PlusBonusSecondAdapter_ViewBinding(PlusBonusSecondAdapter target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is missing from
    // source or the view is not of the requested class.
    target.tvMoneySigns = Utils.findRequiredViewAsType(source, R.id.tv_money_signs, "field 'tvMoneySigns'", TextView.class);
    target.tvPlusCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_plus_coupon_price, "field 'tvPlusCouponPrice'", TextView.class);
    target.tvPlusCouponDesc = Utils.findRequiredViewAsType(source, R.id.tv_plus_coupon_desc, "field 'tvPlusCouponDesc'", TextView.class);
    target.tvPlusCouponType = Utils.findRequiredViewAsType(source, R.id.tv_plus_coupon_type, "field 'tvPlusCouponType'", TextView.class);
    target.llBonus = Utils.findRequiredViewAsType(source, R.id.ll_bonus, "field 'llBonus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlusBonusSecondAdapter target = this.target;
    // The target reference is dropped before the fields are cleared, so a repeated unbind is
    // caught here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoneySigns = null;
    target.tvPlusCouponPrice = null;
    target.tvPlusCouponDesc = null;
    target.tvPlusCouponType = null;
    target.llBonus = null;
  }
}
