/*
 * Connects a RegisterUserActivity to its inflated layout. The constructor looks up twenty views by
 * resource id under a root view and assigns each to the matching activity field. Seven of them get
 * a debouncing click listener that forwards to the activity's one onViewClicked method: the back
 * image, the code WebView, the timing button, the agree text, the user agreement text, and the
 * login and submit buttons. Those seven views are also kept in private fields, so unbind can
 * detach their listeners after it has nulled the activity's fields. unbind may run only once.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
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

public class RegisterUserActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private RegisterUserActivity target;

  /**
   * Holds the clickable img_back view apart from target.imgBack, so unbind can still remove its
   * listener after the activity fields are nulled. The six view* fields that follow do the same
   * for the other clickable views.
   */
  private View viewImgBack;

  private View viewWvCode;

  private View viewTimeBtnCode;

  private View viewTvAgree;

  private View viewUserAgreement;

  private View viewBtnLogin;

  private View viewBtnSubmitRegister;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * first. Otherwise the first required lookup finds nothing and throws.
   */
  public RegisterUserActivity_ViewBinding(RegisterUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Butter Knife Utils lookup throws IllegalStateException, quoting the description string,
   * when the id is absent under source or the view has another class. Binding therefore stops at
   * the first failure and leaves the later fields unassigned.
   */
  public RegisterUserActivity_ViewBinding(final RegisterUserActivity target, View source) {
    this.target = target;

    View view;
    // Found untyped and then cast, instead of using findRequiredViewAsType, because the plain View
    // reference is also needed for the listener and for viewImgBack.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The listener ignores clicks that arrive before the main thread has run the re-enable it
    // posts after each accepted click. It then passes the clicked view to onViewClicked, so that
    // one method must tell its seven sources apart by the view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", ClearEditText.class);
    target.etCompellation = Utils.findRequiredViewAsType(source, R.id.et_compellation, "field 'etCompellation'", ClearEditText.class);
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", ClearEditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", ClearEditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", ClearEditText.class);
    // A WebView also accepts an ordinary click listener here, and its clicks reach onViewClicked
    // the same way the buttons' clicks do.
    view = Utils.findRequiredView(source, R.id.wv_code, "field 'wvCode' and method 'onViewClicked'");
    target.wvCode = Utils.castView(view, R.id.wv_code, "field 'wvCode'", WebView.class);
    viewWvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llVerify = Utils.findRequiredViewAsType(source, R.id.ll_verify, "field 'llVerify'", LinearLayout.class);
    target.etSmsVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_sms_verify_code, "field 'etSmsVerifyCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.time_btn_code, "field 'timeBtnCode' and method 'onViewClicked'");
    target.timeBtnCode = Utils.castView(view, R.id.time_btn_code, "field 'timeBtnCode'", TimingButton.class);
    viewTimeBtnCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPsd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'etPsd'", ClearEditText.class);
    target.etConfirmPsd = Utils.findRequiredViewAsType(source, R.id.et_confirm_psd, "field 'etConfirmPsd'", ClearEditText.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    viewTvAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agreement, "field 'userAgreement' and method 'onViewClicked'");
    target.userAgreement = Utils.castView(view, R.id.user_agreement, "field 'userAgreement'", TextView.class);
    viewUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_register, "field 'btnSubmitRegister' and method 'onViewClicked'");
    target.btnSubmitRegister = Utils.castView(view, R.id.btn_submit_register, "field 'btnSubmitRegister'", Button.class);
    viewBtnSubmitRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before this.target is cleared, so the fields can still be nulled through
    // it while any later unbind finds null and throws.
    RegisterUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.rlTop = null;
    target.etUserName = null;
    target.etCompellation = null;
    target.etQq = null;
    target.etMobile = null;
    target.etVerifyCode = null;
    target.wvCode = null;
    target.llVerify = null;
    target.etSmsVerifyCode = null;
    target.timeBtnCode = null;
    target.etPsd = null;
    target.etConfirmPsd = null;
    target.cbAgree = null;
    target.tvAgree = null;
    target.userAgreement = null;
    target.btnLogin = null;
    target.btnSubmitRegister = null;

    // Each anonymous listener captures target, so removing them keeps the surviving views from
    // holding on to the activity after unbind.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewWvCode.setOnClickListener(null);
    viewWvCode = null;
    viewTimeBtnCode.setOnClickListener(null);
    viewTimeBtnCode = null;
    viewTvAgree.setOnClickListener(null);
    viewTvAgree = null;
    viewUserAgreement.setOnClickListener(null);
    viewUserAgreement = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewBtnSubmitRegister.setOnClickListener(null);
    viewBtnSubmitRegister = null;
  }
}
