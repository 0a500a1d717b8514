/*
 * Connects AccountSecurityActivity's annotated fields and click method to the views of its layout,
 * and later undoes that. The constructor finds each id under a source view, casts it to the
 * field's type and stores it on the target. For the four clickable views it also installs a
 * debouncing listener that forwards to onViewClicked, and keeps the view here so unbind can detach
 * it. unbind works once; a second call throws.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  private View imgBackClickView;
  private View alterLoginPasswordClickView;
  private View alterMobileClickView;
  private View alterPayPasswordClickView;

  /**
   * Using the window's decor view as the source searches the activity's whole content, so this
   * must run after the layout has been set.
   */
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and this description names the field and method
    // in that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // DebouncingOnClickListener drops a click arriving before the previous one is handled, so a
    // quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alter_login_password, "field 'alterLoginPassword' and method 'onViewClicked'");
    target.alterLoginPassword = Utils.castView(view, R.id.alter_login_password, "field 'alterLoginPassword'", LinearLayout.class);
    alterLoginPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alter_mobile, "field 'alterMobile' and method 'onViewClicked'");
    target.alterMobile = Utils.castView(view, R.id.alter_mobile, "field 'alterMobile'", LinearLayout.class);
    alterMobileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alter_pay_password, "field 'alterPayPassword' and method 'onViewClicked'");
    target.alterPayPassword = Utils.castView(view, R.id.alter_pay_password, "field 'alterPayPassword'", LinearLayout.class);
    alterPayPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two title texts take no clicks, so they are only found and cast in one call, with no
    // listener or saved view.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // Nulling target straight after this check is what makes a second unbind fail here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to its views after unbinding.
    target.imgBack = null;
    target.alterLoginPassword = null;
    target.alterMobile = null;
    target.alterPayPassword = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;

    // Each listener is an anonymous class that refers to the target, so detaching it stops the
    // views from keeping the activity reachable.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    alterLoginPasswordClickView.setOnClickListener(null);
    alterLoginPasswordClickView = null;
    alterMobileClickView.setOnClickListener(null);
    alterMobileClickView = null;
    alterPayPasswordClickView.setOnClickListener(null);
    alterPayPasswordClickView = null;
  }
}
