/*
 * Puts the views of the staff-account editing screen into the activity's fields and sends clicks
 * on the back icon, title action, duty row and authority row to the activity's one onViewClicked
 * handler. The constructor finds each view by resource id under the source view, casts it to the
 * field's type and stores it. The four clickable views are also kept in private fields so that
 * unbind can remove their listeners. unbind clears every field and listener, and it can succeed
 * only once for each binding.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.widget.ClearEditText;
import com.quarira.jingkuapp.widget.SwitchButton;
import com.quarira.jingkuapp.widget.TimingButton;

public class EditStaffAccountActivity_ViewBinding implements Unbinder {
  private EditStaffAccountActivity target;

  /**
   * Each view7f… field holds one clickable view, kept only so unbind can detach its listener
   * later.
   */
  private View view7f09029d;

  private View view7f09089f;

  private View view7f0903cc;

  private View view7f09037a;

  /**
   * This form binds against the window's decor view, so the layout must already be in the
   * activity's window when it is called.
   */
  public EditStaffAccountActivity_ViewBinding(EditStaffAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditStaffAccountActivity_ViewBinding(final EditStaffAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source, and its message uses the
    // description string that names the field and method; castView then checks that the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f09029d = view;
    // A DebouncingOnClickListener ignores any further debounced click until the main thread
    // re-enables clicks on a later posted task, so a quick double tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this handler, and it receives the clicked view p0, so the
        // activity can tell the sources apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_delete, "field 'tvTitleDelete' and method 'onViewClicked'");
    target.tvTitleDelete = Utils.castView(view, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    view7f09089f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields that are not clickable are only looked up and cast, so no extra view reference is
    // kept for them.
    target.etStaffTrueName = Utils.findRequiredViewAsType(source, R.id.et_staff_true_name, "field 'etStaffTrueName'", EditText.class);
    target.etStaffUserName = Utils.findRequiredViewAsType(source, R.id.et_staff_user_name, "field 'etStaffUserName'", EditText.class);
    target.etStaffMobile = Utils.findRequiredViewAsType(source, R.id.et_staff_mobile, "field 'etStaffMobile'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", ClearEditText.class);
    target.wvCode = Utils.findRequiredViewAsType(source, R.id.wv_code, "field 'wvCode'", WebView.class);
    target.etSmsVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_sms_verify_code, "field 'etSmsVerifyCode'", ClearEditText.class);
    target.timeBtnCode = Utils.findRequiredViewAsType(source, R.id.time_btn_code, "field 'timeBtnCode'", TimingButton.class);
    target.llVerify = Utils.findRequiredViewAsType(source, R.id.ll_verify, "field 'llVerify'", LinearLayout.class);
    target.tvStaffDuty = Utils.findRequiredViewAsType(source, R.id.tv_staff_duty, "field 'tvStaffDuty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_duty, "field 'llDuty' and method 'onViewClicked'");
    target.llDuty = Utils.castView(view, R.id.ll_duty, "field 'llDuty'", LinearLayout.class);
    view7f0903cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_authority, "field 'llAuthority' and method 'onViewClicked'");
    target.llAuthority = Utils.castView(view, R.id.ll_authority, "field 'llAuthority'", LinearLayout.class);
    view7f09037a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchStaffAccountStatus = Utils.findRequiredViewAsType(source, R.id.switch_staff_account_status, "field 'switchStaffAccountStatus'", SwitchButton.class);
    target.rlStaffStatus = Utils.findRequiredViewAsType(source, R.id.rl_staff_status, "field 'rlStaffStatus'", RelativeLayout.class);
    target.etStaffPassword = Utils.findRequiredViewAsType(source, R.id.et_staff_password, "field 'etStaffPassword'", EditText.class);
    target.etStaffConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_staff_confirm_password, "field 'etStaffConfirmPassword'", EditText.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditStaffAccountActivity target = this.target;
    // Clearing target first makes a second unbind call throw here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the activity drop its references to the inflated views once
    // the bindings are cleared.
    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.etStaffTrueName = null;
    target.etStaffUserName = null;
    target.etStaffMobile = null;
    target.etVerifyCode = null;
    target.wvCode = null;
    target.etSmsVerifyCode = null;
    target.timeBtnCode = null;
    target.llVerify = null;
    target.tvStaffDuty = null;
    target.llDuty = null;
    target.llAuthority = null;
    target.switchStaffAccountStatus = null;
    target.rlStaffStatus = null;
    target.etStaffPassword = null;
    target.etStaffConfirmPassword = null;
    target.llPassword = null;

    // The four stored views are never null at this point, because the constructor always sets all
    // of them before it returns.
    view7f09029d.setOnClickListener(null);
    view7f09029d = null;
    view7f09089f.setOnClickListener(null);
    view7f09089f = null;
    view7f0903cc.setOnClickListener(null);
    view7f0903cc = null;
    view7f09037a.setOnClickListener(null);
    view7f09037a = null;
  }
}
