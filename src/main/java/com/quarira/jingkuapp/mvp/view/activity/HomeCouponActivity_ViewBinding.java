/*
 * Binds the coupon screen's back button, its two radio buttons, the radio group and the fragment
 * container into HomeCouponActivity's fields; unbind nulls those same five fields. The
 * one-argument constructor takes its views from the window's decor view.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class HomeCouponActivity_ViewBinding implements Unbinder {
  private HomeCouponActivity target;

  public HomeCouponActivity_ViewBinding(HomeCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeCouponActivity_ViewBinding(HomeCouponActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the string names
    // the field for that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rbCouponCentre = Utils.findRequiredViewAsType(source, R.id.rb_coupon_centre, "field 'rbCouponCentre'", RadioButton.class);
    target.rbBuyCoupon = Utils.findRequiredViewAsType(source, R.id.rb_buy_coupon, "field 'rbBuyCoupon'", RadioButton.class);
    target.rgHomeCoupon = Utils.findRequiredViewAsType(source, R.id.rg_home_coupon, "field 'rgHomeCoupon'", RadioGroup.class);
    target.flCoupon = Utils.findRequiredViewAsType(source, R.id.fl_coupon, "field 'flCoupon'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeCouponActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rbCouponCentre = null;
    target.rbBuyCoupon = null;
    target.rgHomeCoupon = null;
    target.flCoupon = null;
  }
}
