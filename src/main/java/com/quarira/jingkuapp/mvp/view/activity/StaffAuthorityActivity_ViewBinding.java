/*
 * Binds StaffAuthorityActivity's widgets from a root view, casting each one to its widget type. It
 * sets debouncing click listeners on the back image and the four permission TextViews, and all of
 * them call the activity's single onViewClicked, which branches on the view id. The title texts
 * and top bar are bound without listeners. unbind nulls every field, detaches the five listeners
 * and throws if it is called a second time.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class StaffAuthorityActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private StaffAuthorityActivity target;

  private View imgBackClickView;

  private View tvPriceAuthorityClickView;

  private View tvCloseAuthorityClickView;

  private View tvAddStaffAuthorityClickView;

  private View tvStaffInfoAuthorityClickView;

  /**
   * The window decor view serves as the root, so this must run after the activity's layout has
   * been inflated.
   */
  public StaffAuthorityActivity_ViewBinding(StaffAuthorityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffAuthorityActivity_ViewBinding(final StaffAuthorityActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click target are fetched once as a plain View, then cast.
    // The plain reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a fast double tap flips a
    // permission toggle only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views carry no click handling and are only assigned to their typed fields.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_price_authority, "field 'tvPriceAuthority' and method 'onViewClicked'");
    target.tvPriceAuthority = Utils.castView(view, R.id.tv_price_authority, "field 'tvPriceAuthority'", TextView.class);
    tvPriceAuthorityClickView = view;
    // Every permission view shares the same handler, so the id switch in onViewClicked decides
    // which toggle flips.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_authority, "field 'tvCloseAuthority' and method 'onViewClicked'");
    target.tvCloseAuthority = Utils.castView(view, R.id.tv_close_authority, "field 'tvCloseAuthority'", TextView.class);
    tvCloseAuthorityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_staff_authority, "field 'tvAddStaffAuthority' and method 'onViewClicked'");
    target.tvAddStaffAuthority = Utils.castView(view, R.id.tv_add_staff_authority, "field 'tvAddStaffAuthority'", TextView.class);
    tvAddStaffAuthorityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_staff_info_authority, "field 'tvStaffInfoAuthority' and method 'onViewClicked'");
    target.tvStaffInfoAuthority = Utils.castView(view, R.id.tv_staff_info_authority, "field 'tvStaffInfoAuthority'", TextView.class);
    tvStaffInfoAuthorityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StaffAuthorityActivity target = this.target;
    // The guard makes a repeated unbind fail loudly instead of dereferencing cleared listener
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.rlTop = null;
    target.tvPriceAuthority = null;
    target.tvCloseAuthority = null;
    target.tvAddStaffAuthority = null;
    target.tvStaffInfoAuthority = null;

    // Each click view loses its listener before its reference is dropped, so no listener keeps the
    // activity reachable after unbind.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    tvPriceAuthorityClickView.setOnClickListener(null);
    tvPriceAuthorityClickView = null;
    tvCloseAuthorityClickView.setOnClickListener(null);
    tvCloseAuthorityClickView = null;
    tvAddStaffAuthorityClickView.setOnClickListener(null);
    tvAddStaffAuthorityClickView = null;
    tvStaffInfoAuthorityClickView.setOnClickListener(null);
    tvStaffInfoAuthorityClickView = null;
  }
}
