/*
 * Connects a SecurityInfoActivity to its layout. The constructor looks up each required view by
 * resource id, casts it to the field's declared type and stores it on the activity. Four of those
 * views also get click listeners, and all four forward to the activity's single
 * onViewClicked(View). The four clickable views are kept here as well, so that unbind() can detach
 * their listeners after it has nulled every view field on the activity. unbind() may run only once
 * per binding, and only after the constructor has finished.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.widget.ClearEditText;
import com.quarira.jingkuapp.widget.TimingButton;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object and calls unbind() when its
 * views should be released.
 */
public class SecurityInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets this to null, and that null is how a
   * second unbind() call is detected.
   */
  private SecurityInfoActivity target;

  /**
   * The clickable views are remembered separately from the activity's fields because unbind()
   * clears those fields before it removes these listeners.
   */
  private View imgBackClickView;
  private View wvCodeClickView;
  private View timeBtnCodeClickView;
  private View btnSubmitClickView;

  /**
   * Binds against the window's decor view, so every id looked up below must be somewhere in the
   * activity's content hierarchy when this runs.
   */
  public SecurityInfoActivity_ViewBinding(SecurityInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws an IllegalStateException naming the quoted field when the id is
   * absent from source, and castView throws when the view has another type. So a layout change
   * that drops or retypes one of these views fails here instead of leaving a null field.
   */
  public SecurityInfoActivity_ViewBinding(final SecurityInfoActivity target, View source) {
    this.target = target;

    View view;
    // The found view is assigned to the local first, so the same instance can be stored for
    // unbind() and given its listener without a second lookup.
    target.imgBack = Utils.castView(view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'"), R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // A debouncing listener collapses a burst of taps into one call. The clicked view is passed on
    // so that onViewClicked can tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.staffOldPassword = Utils.findRequiredViewAsType(source, R.id.staff_old_password, "field 'staffOldPassword'", ClearEditText.class);
    target.llOldPassword = Utils.findRequiredViewAsType(source, R.id.ll_old_password, "field 'llOldPassword'", LinearLayout.class);
    target.etStaffPassword = Utils.findRequiredViewAsType(source, R.id.et_staff_password, "field 'etStaffPassword'", ClearEditText.class);
    target.etStaffConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_staff_confirm_password, "field 'etStaffConfirmPassword'", ClearEditText.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.staffNewMobile = Utils.findRequiredViewAsType(source, R.id.staff_new_mobile, "field 'staffNewMobile'", ClearEditText.class);
    target.llStaffMobile = Utils.findRequiredViewAsType(source, R.id.ll_staff_mobile, "field 'llStaffMobile'", LinearLayout.class);
    target.etStaffPayPassword = Utils.findRequiredViewAsType(source, R.id.et_staff_pay_password, "field 'etStaffPayPassword'", ClearEditText.class);
    target.etStaffPayConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_staff_pay_confirm_password, "field 'etStaffPayConfirmPassword'", ClearEditText.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", ClearEditText.class);
    // The WebView is bound the same way as the image and the buttons, so a tap on it also reaches
    // onViewClicked.
    target.wvCode = Utils.castView(view = Utils.findRequiredView(source, R.id.wv_code, "field 'wvCode' and method 'onViewClicked'"), R.id.wv_code, "field 'wvCode'", WebView.class);
    wvCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSmsVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_sms_verify_code, "field 'etSmsVerifyCode'", ClearEditText.class);
    target.timeBtnCode = Utils.castView(view = Utils.findRequiredView(source, R.id.time_btn_code, "field 'timeBtnCode' and method 'onViewClicked'"), R.id.time_btn_code, "field 'timeBtnCode'", TimingButton.class);
    timeBtnCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llVerify = Utils.findRequiredViewAsType(source, R.id.ll_verify, "field 'llVerify'", LinearLayout.class);
    target.llMarkedWords = Utils.findRequiredViewAsType(source, R.id.ll_marked_words, "field 'llMarkedWords'", LinearLayout.class);
    target.llVerification = Utils.findRequiredViewAsType(source, R.id.ll_verification, "field 'llVerification'", LinearLayout.class);
    target.llPayMobile = Utils.findRequiredViewAsType(source, R.id.ll_pay_mobile, "field 'llPayMobile'", LinearLayout.class);
    target.tvPayMobile = Utils.findRequiredViewAsType(source, R.id.tv_pay_mobile, "field 'tvPayMobile'", TextView.class);
    target.btnSubmit = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'"), R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are bound as plain View with no cast, so any view type at these ids is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewSmsVerifyVode = Utils.findRequiredView(source, R.id.view_sms_verify_code, "field 'viewSmsVerifyVode'");
  }

  /**
   * Clearing target before the fields means a repeat call stops at the null check and throws
   * instead of clearing things twice.
   */
  @Override
  public void unbind() {
    SecurityInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.rlTop = null;
    target.staffOldPassword = null;
    target.llOldPassword = null;
    target.etStaffPassword = null;
    target.etStaffConfirmPassword = null;
    target.llPassword = null;
    target.staffNewMobile = null;
    target.llStaffMobile = null;
    target.etStaffPayPassword = null;
    target.etStaffPayConfirmPassword = null;
    target.llPay = null;
    target.etVerifyCode = null;
    target.wvCode = null;
    target.etSmsVerifyCode = null;
    target.timeBtnCode = null;
    target.llVerify = null;
    target.llMarkedWords = null;
    target.llVerification = null;
    target.llPayMobile = null;
    target.tvPayMobile = null;
    target.btnSubmit = null;
    target.viewLine = null;
    target.viewSmsVerifyVode = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity after unbind().
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    wvCodeClickView.setOnClickListener(null);
    wvCodeClickView = null;
    timeBtnCodeClickView.setOnClickListener(null);
    timeBtnCodeClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
