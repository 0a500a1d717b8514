/*
 * Connects ForgetPsdActivity's view fields to the widgets in its layout and routes clicks from
 * four of them, the back image, the code web view, the timing button and the submit button, into
 * the activity. The constructor looks up each id under one root view, casts the result to the
 * field's type and stores it on the activity. Each clickable view also gets a debounced listener
 * that calls target.onViewClicked with the clicked view. unbind may run once, after construction:
 * it clears the activity's fields and then detaches the four listeners.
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

public class ForgetPsdActivity_ViewBinding implements Unbinder {
  /**
   * Activity that the fields are written into. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private ForgetPsdActivity target;

  /**
   * Each clickable view is also kept here as a plain View, so unbind can remove its listener after
   * the activity's typed field has been nulled.
   */
  private View viewImgBack;

  private View viewWvCode;

  private View viewTimeBtnCode;

  private View viewBtnSubmit;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set; before that, the first lookup finds nothing and throws.
   */
  public ForgetPsdActivity_ViewBinding(ForgetPsdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws IllegalStateException, naming the field, when an id is missing or the view
   * has a different type. Construction then stops at that id, and the fields after it stay unset.
   */
  public ForgetPsdActivity_ViewBinding(final ForgetPsdActivity target, View source) {
    this.target = target;

    View view;
    // The description names both a field and a method because this view fills a field and also
    // gets a listener. It is used only in the exception message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The anonymous listener captures target, so this view keeps the activity reachable until
    // unbind removes it. DebouncingOnClickListener ignores further clicks on any debounced view
    // until a runnable it posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onViewClicked. The handler receives the clicked view
        // as p0, which is how it can tell the four sources apart.
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.etSmsVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_sms_verify_code, "field 'etSmsVerifyCode'", ClearEditText.class);
    target.psdName = Utils.findRequiredViewAsType(source, R.id.psd_name, "field 'psdName'", TextView.class);
    target.etStaffConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_staff_confirm_password, "field 'etStaffConfirmPassword'", ClearEditText.class);
    target.etStaffPassword = Utils.findRequiredViewAsType(source, R.id.et_staff_password, "field 'etStaffPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.wv_code, "field 'wvCode' and method 'onViewClicked'");
    target.wvCode = Utils.castView(view, R.id.wv_code, "field 'wvCode'", WebView.class);
    viewWvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.time_btn_code, "field 'timeBtnCode' and method 'onViewClicked'");
    target.timeBtnCode = Utils.castView(view, R.id.time_btn_code, "field 'timeBtnCode'", TimingButton.class);
    viewTimeBtnCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llVerify = Utils.findRequiredViewAsType(source, R.id.ll_verify, "field 'llVerify'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local and nulls the field before clearing anything else, so a repeated
    // call fails at the check instead of working on views a second time.
    ForgetPsdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.rlTop = null;
    target.etSmsVerifyCode = null;
    target.psdName = null;
    target.etStaffConfirmPassword = null;
    target.etStaffPassword = null;
    target.wvCode = null;
    target.etVerifyCode = null;
    target.timeBtnCode = null;
    target.llVerify = null;
    target.btnSubmit = null;

    // Removing each listener drops the reference to the activity that it captured, so the views no
    // longer keep the activity alive.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewWvCode.setOnClickListener(null);
    viewWvCode = null;
    viewTimeBtnCode.setOnClickListener(null);
    viewTimeBtnCode = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
