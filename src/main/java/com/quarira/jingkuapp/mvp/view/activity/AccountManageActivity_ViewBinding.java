/*
 * Binds AccountManageActivity's annotated view fields and click handler to views found under a
 * source view, and later clears them. The constructor looks up each required id and casts it to
 * the field's type; for the four clickable views it also keeps the view and sets a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind nulls the target's fields and
 * removes those four listeners. It may run only once: a second call throws IllegalStateException.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class AccountManageActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null is what makes a second unbind throw.
   */
  private AccountManageActivity target;

  /**
   * Kept only so unbind can remove the click listener after the target's own field has been
   * cleared.
   */
  private View imgBackView;

  private View tvTitleDeleteView;

  private View logOutView;

  private View accountInfoView;

  public AccountManageActivity_ViewBinding(AccountManageActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AccountManageActivity_ViewBinding(final AccountManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Forwards an accepted click to onViewClicked with the clicked view, whose id then picks the
    // case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_delete, "field 'tvTitleDelete' and method 'onViewClicked'");
    target.tvTitleDelete = Utils.castView(view, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    tvTitleDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_out, "field 'logOut' and method 'onViewClicked'");
    target.logOut = Utils.castView(view, R.id.log_out, "field 'logOut'", Button.class);
    logOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.account_info, "field 'accountInfo' and method 'onViewClicked'");
    target.accountInfo = Utils.castView(view, R.id.account_info, "field 'accountInfo'", LinearLayout.class);
    accountInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvAccountManage = Utils.findRequiredViewAsType(source, R.id.rv_account_manage, "field 'rvAccountManage'", RecyclerView.class);
    target.accountScroll = Utils.findRequiredViewAsType(source, R.id.account_scroll, "field 'accountScroll'", NestedScrollView.class);
    // status_bar_view is declared as plain View, so no cast is needed.
    target.status_bar_view = Utils.findRequiredView(source, R.id.status_bar_view, "field 'status_bar_view'");
  }

  @Override
  public void unbind() {
    // Local copy lets the fields be cleared after this.target has already been nulled.
    AccountManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.userName = null;
    target.tvTitleDelete = null;
    target.logOut = null;
    target.ivUserAvatar = null;
    target.accountInfo = null;
    target.rvAccountManage = null;
    target.accountScroll = null;
    target.status_bar_view = null;

    // Listeners are removed through the views stored here, because the target fields pointing at
    // the same views were nulled above.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvTitleDeleteView.setOnClickListener(null);
    tvTitleDeleteView = null;
    logOutView.setOnClickListener(null);
    logOutView = null;
    accountInfoView.setOnClickListener(null);
    accountInfoView = null;
  }
}
