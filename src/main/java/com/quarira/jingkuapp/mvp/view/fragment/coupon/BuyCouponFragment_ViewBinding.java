/*
 * Connects BuyCouponFragment's annotated fields to the views in the given layout and routes clicks
 * on three of them to onViewClicked. The constructor looks up each id in source, fails if a
 * required view is missing or has the wrong type, and keeps the three clickable views in their own
 * fields. unbind reverses this: it nulls every bound field, removes the three click listeners and
 * drops the fragment reference, so a second call throws.
 */
package com.quarira.jingkuapp.mvp.view.fragment.coupon;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class BuyCouponFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks the binding as spent.
   */
  private BuyCouponFragment target;

  /**
   * Holds the get-coupon view so unbind can remove its click listener.
   */
  private View view7f0908aa;

  /**
   * Holds the protocol text view so unbind can remove its click listener.
   */
  private View view7f090785;

  /**
   * Holds the buy button view so unbind can remove its click listener.
   */
  private View view7f090753;

  /**
   * source is the inflated root that every id is looked up in.
   */
  public BuyCouponFragment_ViewBinding(final BuyCouponFragment target, View source) {
    this.target = target;

    View view;
    target.ivCouponUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_coupon_user_avatar, "field 'ivCouponUserAvatar'", ImageView.class);
    target.tvCouponUserName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_user_name, "field 'tvCouponUserName'", TextView.class);
    target.tvCouponUserMemberLevel = Utils.findRequiredViewAsType(source, R.id.tv_coupon_user_member_level, "field 'tvCouponUserMemberLevel'", TextView.class);
    target.llCouponUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_coupon_user_info, "field 'llCouponUserInfo'", TableLayout.class);
    target.tvCouponMemberEndTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_member_end_time, "field 'tvCouponMemberEndTime'", TextView.class);
    target.rlBuyCouponTop = Utils.findRequiredViewAsType(source, R.id.rl_buy_coupon_top, "field 'rlBuyCouponTop'", RelativeLayout.class);
    target.ivBuyCouponLogo = Utils.findRequiredViewAsType(source, R.id.iv_buy_coupon_logo, "field 'ivBuyCouponLogo'", ImageView.class);
    // Found as a plain View first, so the same object can be cast into the field and also kept for
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_to_get_coupon, "field 'tvToGetCoupon' and method 'onViewClicked'");
    target.tvToGetCoupon = Utils.castView(view, R.id.tv_to_get_coupon, "field 'tvToGetCoupon'", TextView.class);
    view7f0908aa = view;
    // DebouncingOnClickListener drops a rapid repeat click before forwarding to onViewClicked, and
    // all three clickable views share that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCouponPackage = Utils.findRequiredViewAsType(source, R.id.rv_coupon_package, "field 'rvCouponPackage'", RecyclerView.class);
    target.llBuyCouponPackage = Utils.findRequiredViewAsType(source, R.id.ll_buy_coupon_package, "field 'llBuyCouponPackage'", LinearLayout.class);
    target.tvCouponPackagePrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_package_price, "field 'tvCouponPackagePrice'", TextView.class);
    target.cbCouponAgree = Utils.findRequiredViewAsType(source, R.id.cb_coupon_agree, "field 'cbCouponAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon_protocol, "field 'tvCouponProtocol' and method 'onViewClicked'");
    target.tvCouponProtocol = Utils.castView(view, R.id.tv_coupon_protocol, "field 'tvCouponProtocol'", TextView.class);
    view7f090785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_coupon, "field 'tvBuyCoupon' and method 'onViewClicked'");
    target.tvBuyCoupon = Utils.castView(view, R.id.tv_buy_coupon, "field 'tvBuyCoupon'", TextView.class);
    view7f090753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCouponPrivilegeExplain = Utils.findRequiredViewAsType(source, R.id.tv_coupon_privilege_explain, "field 'tvCouponPrivilegeExplain'", TextView.class);
    target.llCouponPay = Utils.findRequiredViewAsType(source, R.id.ll_coupon_pay, "field 'llCouponPay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuyCouponFragment target = this.target;
    // target is set to null just below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCouponUserAvatar = null;
    target.tvCouponUserName = null;
    target.tvCouponUserMemberLevel = null;
    target.llCouponUserInfo = null;
    target.tvCouponMemberEndTime = null;
    target.rlBuyCouponTop = null;
    target.ivBuyCouponLogo = null;
    target.tvToGetCoupon = null;
    target.rvCouponPackage = null;
    target.llBuyCouponPackage = null;
    target.tvCouponPackagePrice = null;
    target.cbCouponAgree = null;
    target.tvCouponProtocol = null;
    target.tvBuyCoupon = null;
    target.tvCouponPrivilegeExplain = null;
    target.llCouponPay = null;

    // Removing the listeners stops these views from keeping a reference to the fragment through
    // their click handlers.
    view7f0908aa.setOnClickListener(null);
    view7f0908aa = null;
    view7f090785.setOnClickListener(null);
    view7f090785 = null;
    view7f090753.setOnClickListener(null);
    view7f090753 = null;
  }
}
