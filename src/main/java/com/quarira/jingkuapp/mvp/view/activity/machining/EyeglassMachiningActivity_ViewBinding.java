/*
 * Connects EyeglassMachiningActivity's annotated fields to views found by id under a root view. It
 * routes clicks on the back image and the operation button to onViewClicked through debouncing
 * listeners. unbind clears those fields and listeners and may be called only once.
 */
package com.quarira.jingkuapp.mvp.view.activity.machining;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.widget.PersonalViewpager;

public class EyeglassMachiningActivity_ViewBinding implements Unbinder {
  private EyeglassMachiningActivity target;

  /**
   * Kept so unbind can remove the listener from the back view.
   */
  private View imgBackClick;

  private View btnOperationClick;

  /**
   * Uses the window's decor view as the root for all id lookups.
   */
  public EyeglassMachiningActivity_ViewBinding(EyeglassMachiningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EyeglassMachiningActivity_ViewBinding(final EyeglassMachiningActivity target, View source) {
    this.target = target;

    View view;
    // A missing view fails with an error that includes the description string.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClick = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before passing
    // a click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_operation, "field 'btnOperation' and method 'onViewClicked'");
    target.btnOperation = Utils.castView(view, R.id.btn_operation, "field 'btnOperation'", Button.class);
    btnOperationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpMachiningOrder = Utils.findRequiredViewAsType(source, R.id.vp_machining_order, "field 'vpMachiningOrder'", PersonalViewpager.class);
  }

  @Override
  public void unbind() {
    EyeglassMachiningActivity target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.btnOperation = null;
    target.vpMachiningOrder = null;

    // Removes the listeners so the views no longer reference the activity.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    btnOperationClick.setOnClickListener(null);
    btnOperationClick = null;
  }
}
