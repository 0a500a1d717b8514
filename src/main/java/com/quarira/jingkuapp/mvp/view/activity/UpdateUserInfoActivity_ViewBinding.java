/*
 * Wires UpdateUserInfoActivity's fields and click handler to its views. The constructor finds each
 * id under source and assigns it; for img_back and btn_sure it also keeps the view and installs a
 * listener that forwards to onViewClicked. The one-argument constructor binds against the window's
 * decor view. unbind nulls the fields, detaches both listeners and drops the kept views, and it
 * may be called only once.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.widget.ClearEditText;

public class UpdateUserInfoActivity_ViewBinding implements Unbinder {
  private UpdateUserInfoActivity target;

  /**
   * Held only so unbind can remove the click listeners from these views.
   */
  private View imgBackView;
  private View btnSureView;

  public UpdateUserInfoActivity_ViewBinding(UpdateUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateUserInfoActivity_ViewBinding(final UpdateUserInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // A debouncing listener drops a second click that arrives before the first has been
    // dispatched, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.updateKey = Utils.findRequiredViewAsType(source, R.id.update_key, "field 'updateKey'", TextView.class);
    target.updateValue = Utils.findRequiredViewAsType(source, R.id.update_value, "field 'updateValue'", ClearEditText.class);
    // The id is taken from the same foreign R class that the activity's annotation uses, so both
    // places must keep referring to it.
    view = Utils.findRequiredView(source, com.pingplusplus.android.R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, com.pingplusplus.android.R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.updateKey = null;
    target.updateValue = null;
    target.btnSure = null;

    // Detaching matters because each anonymous listener captures target, which would otherwise
    // stay reachable from the views.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
