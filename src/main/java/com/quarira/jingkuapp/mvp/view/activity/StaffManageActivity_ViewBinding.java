/*
 * Wires a StaffManageActivity's views to its fields and its click handler, in the form
 * ButterKnife's Unbinder expects. The constructor finds each required view by id under the source
 * view and casts it into the target's field. It also gives the back image and the title delete
 * text debounced listeners that both forward to onViewClicked. unbind reverses this once: it nulls
 * the fields and detaches those two listeners.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class StaffManageActivity_ViewBinding implements Unbinder {
  private StaffManageActivity target;

  /**
   * Kept so unbind can detach the back image's listener; view7 does the same for the title delete
   * text.
   */
  private View view6;

  private View view7;

  /**
   * Uses the window's decor view as the search root, so this constructor only works after the
   * activity's content view is set; findRequiredView throws for any id it cannot find.
   */
  public StaffManageActivity_ViewBinding(StaffManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffManageActivity_ViewBinding(final StaffManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_delete, "field 'tvTitleDelete' and method 'onViewClicked'");
    target.tvTitleDelete = Utils.castView(view, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvStaff = Utils.findRequiredViewAsType(source, R.id.rv_staff, "field 'rvStaff'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    StaffManageActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.rvStaff = null;

    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
  }
}
