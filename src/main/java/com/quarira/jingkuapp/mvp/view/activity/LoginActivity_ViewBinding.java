/*
 * Binds LoginActivity's views: the constructor looks up each view by id under the given root,
 * stores it in the activity's fields, and gives seven of them a DebouncingOnClickListener that
 * forwards to onViewClicked. The clickable views are also kept in this object's own fields so that
 * unbind can remove their listeners after clearing the activity's references. unbind may run only
 * once; a second call throws.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.widget.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LoginActivity target;

  private View imgShowhideView;

  private View tvForgetPsdView;

  private View tvAgreeView;

  private View cbAgreeView;

  private View btnLoginView;

  private View tvFreeRegisterView;

  /**
   * tv_phone_login has no field in the activity; this reference exists only so its listener can be
   * removed.
   */
  private View tvPhoneLoginView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type; the string names the field for that error.
    target.imgJingkooLogo = Utils.findRequiredViewAsType(source, R.id.img_jingkoo_logo, "field 'imgJingkooLogo'", ImageView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", ClearEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    View view;
    // Clickable views use findRequiredView plus castView because the uncast View is also needed to
    // attach the listener.
    view = Utils.findRequiredView(source, R.id.img_showhide, "field 'imgShowhide' and method 'onViewClicked'");
    target.imgShowhide = Utils.castView(view, R.id.img_showhide, "field 'imgShowhide'", ImageView.class);
    imgShowhideView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until its reset has been
    // posted on the main thread, so taps in quick succession are filtered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_psd gets only the field, no listener.
    target.llPsd = Utils.findRequiredViewAsType(source, R.id.ll_psd, "field 'llPsd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_psd, "field 'tvForgetPsd' and method 'onViewClicked'");
    target.tvForgetPsd = Utils.castView(view, R.id.tv_forget_psd, "field 'tvForgetPsd'", TextView.class);
    tvForgetPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_agree, "field 'cbAgree' and method 'onViewClicked'");
    target.cbAgree = Utils.castView(view, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    cbAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_free_register, "field 'tvFreeRegister' and method 'onViewClicked'");
    target.tvFreeRegister = Utils.castView(view, R.id.tv_free_register, "field 'tvFreeRegister'", TextView.class);
    tvFreeRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "method 'onViewClicked'");
    tvPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared first, then each stored view loses its click listener so it can
    // no longer call back into the activity.
    target.imgJingkooLogo = null;
    target.etUsername = null;
    target.etPassword = null;
    target.imgShowhide = null;
    target.llPsd = null;
    target.tvForgetPsd = null;
    target.tvAgree = null;
    target.cbAgree = null;
    target.btnLogin = null;
    target.tvFreeRegister = null;

    imgShowhideView.setOnClickListener(null);
    imgShowhideView = null;
    tvForgetPsdView.setOnClickListener(null);
    tvForgetPsdView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    cbAgreeView.setOnClickListener(null);
    cbAgreeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvFreeRegisterView.setOnClickListener(null);
    tvFreeRegisterView = null;
    tvPhoneLoginView.setOnClickListener(null);
    tvPhoneLoginView = null;
  }
}
