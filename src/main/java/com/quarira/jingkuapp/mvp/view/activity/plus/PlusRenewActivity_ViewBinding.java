/*
 * Connects PlusRenewActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each id in the source view and stores the typed view in the activity's
 * field. For the five clickable views it also attaches a debouncing click listener that forwards
 * to onViewClicked. Those five views are kept in this object so unbind can later detach their
 * listeners. unbind nulls every bound field and may run only once.
 */
package com.quarira.jingkuapp.mvp.view.activity.plus;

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

public class PlusRenewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; setting it to null in unbind marks the bindings as cleared.
   */
  private PlusRenewActivity target;

  /**
   * References to the clickable views, kept only so unbind can remove their listeners.
   */
  private View imgBackView;
  private View llAgreeView;
  private View plusMemberAgreementView;
  private View tvPlusPayView;
  private View tvExchangeDredgeView;

  /**
   * Binds against the activity window's decor view, so the layout must already be set when this
   * runs.
   */
  public PlusRenewActivity_ViewBinding(PlusRenewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlusRenewActivity_ViewBinding(final PlusRenewActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and is used in the error raised when the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before forwarding the view
    // to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup and type check in one step, for views that need no listener.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.ivNavMore = Utils.findRequiredViewAsType(source, R.id.iv_nav_more, "field 'ivNavMore'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    // The agreement row gets both a field and a click listener, which is how a tap on it reaches
    // the checkbox toggle.
    view = Utils.findRequiredView(source, R.id.ll_agree, "field 'llAgree' and method 'onViewClicked'");
    target.llAgree = Utils.castView(view, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
    llAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plus_member_agreement, "field 'plusMemberAgreement' and method 'onViewClicked'");
    target.plusMemberAgreement = Utils.castView(view, R.id.plus_member_agreement, "field 'plusMemberAgreement'", TextView.class);
    plusMemberAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Debouncing matters most here, since each forwarded click on the pay button can start a
    // payment request.
    view = Utils.findRequiredView(source, R.id.tv_plus_pay, "field 'tvPlusPay' and method 'onViewClicked'");
    target.tvPlusPay = Utils.castView(view, R.id.tv_plus_pay, "field 'tvPlusPay'", TextView.class);
    tvPlusPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMemberLabel = Utils.findRequiredViewAsType(source, R.id.tv_member_label, "field 'tvMemberLabel'", TextView.class);
    target.llTopInfo = Utils.findRequiredViewAsType(source, R.id.ll_top_info, "field 'llTopInfo'", TableLayout.class);
    target.tvDateDue = Utils.findRequiredViewAsType(source, R.id.tv_date_due, "field 'tvDateDue'", TextView.class);
    target.tvUnknown = Utils.findRequiredViewAsType(source, R.id.tv_unknown, "field 'tvUnknown'", TextView.class);
    target.tvDateDueSmall = Utils.findRequiredViewAsType(source, R.id.tv_date_due_small, "field 'tvDateDueSmall'", TextView.class);
    target.rlPlusRenew = Utils.findRequiredViewAsType(source, R.id.rl_plus_renew, "field 'rlPlusRenew'", RelativeLayout.class);
    // The exchange button text set in initView depends on this field being bound before initView
    // runs.
    view = Utils.findRequiredView(source, R.id.tv_exchange_dredge, "field 'tvExchangeDredge' and method 'onViewClicked'");
    target.tvExchangeDredge = Utils.castView(view, R.id.tv_exchange_dredge, "field 'tvExchangeDredge'", TextView.class);
    tvExchangeDredgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPlusMemberInfo = Utils.findRequiredViewAsType(source, R.id.rl_plus_member_info, "field 'rlPlusMemberInfo'", RelativeLayout.class);
    target.rvPlusPackage = Utils.findRequiredViewAsType(source, R.id.rv_plus_package, "field 'rvPlusPackage'", RecyclerView.class);
    target.llBuyCouponPackage = Utils.findRequiredViewAsType(source, R.id.ll_buy_coupon_package, "field 'llBuyCouponPackage'", LinearLayout.class);
    target.serviceOriginalPrice = Utils.findRequiredViewAsType(source, R.id.service_original_price, "field 'serviceOriginalPrice'", TextView.class);
    target.llOriginalPrice = Utils.findRequiredViewAsType(source, R.id.ll_original_price, "field 'llOriginalPrice'", LinearLayout.class);
    target.serviceDiscountsPrice = Utils.findRequiredViewAsType(source, R.id.service_discounts_price, "field 'serviceDiscountsPrice'", TextView.class);
    target.llEnjoyDiscounts = Utils.findRequiredViewAsType(source, R.id.ll_enjoy_discounts, "field 'llEnjoyDiscounts'", LinearLayout.class);
    target.serviceFinalPrice = Utils.findRequiredViewAsType(source, R.id.service_final_price, "field 'serviceFinalPrice'", TextView.class);
    target.llAfterDiscountsPrice = Utils.findRequiredViewAsType(source, R.id.ll_after_discounts_price, "field 'llAfterDiscountsPrice'", LinearLayout.class);
    target.llPlusLimitActivity = Utils.findRequiredViewAsType(source, R.id.ll_plus_limit_activity, "field 'llPlusLimitActivity'", LinearLayout.class);
    target.tvPlusLimitActivityName = Utils.findRequiredViewAsType(source, R.id.tv_plus_limit_activity_name, "field 'tvPlusLimitActivityName'", TextView.class);
  }

  /**
   * Releases all view references so the activity no longer holds views after unbinding.
   */
  @Override
  public void unbind() {
    PlusRenewActivity target = this.target;
    // A second call throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails fast on the check above.
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.ivNavMore = null;
    target.rlTop = null;
    target.cbAgree = null;
    target.llAgree = null;
    target.plusMemberAgreement = null;
    target.tvPlusPay = null;
    target.llBottom = null;
    target.ivAvatar = null;
    target.tvMemberName = null;
    target.tvMemberLabel = null;
    target.llTopInfo = null;
    target.tvDateDue = null;
    target.tvUnknown = null;
    target.tvDateDueSmall = null;
    target.rlPlusRenew = null;
    target.tvExchangeDredge = null;
    target.rlPlusMemberInfo = null;
    target.rvPlusPackage = null;
    target.llBuyCouponPackage = null;
    target.serviceOriginalPrice = null;
    target.llOriginalPrice = null;
    target.serviceDiscountsPrice = null;
    target.llEnjoyDiscounts = null;
    target.serviceFinalPrice = null;
    target.llAfterDiscountsPrice = null;
    target.llPlusLimitActivity = null;
    target.tvPlusLimitActivityName = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llAgreeView.setOnClickListener(null);
    llAgreeView = null;
    plusMemberAgreementView.setOnClickListener(null);
    plusMemberAgreementView = null;
    tvPlusPayView.setOnClickListener(null);
    tvPlusPayView = null;
    tvExchangeDredgeView.setOnClickListener(null);
    tvExchangeDredgeView = null;
  }
}
