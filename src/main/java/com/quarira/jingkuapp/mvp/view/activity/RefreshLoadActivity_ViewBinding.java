/*
 * Binds the RecyclerView and SmartRefreshLayout of a RefreshLoadActivity to its fields by id, with
 * no click handlers. The one-argument constructor searches the activity's decor view; unbind nulls
 * both fields and throws IllegalStateException if called again.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshLoadActivity_ViewBinding implements Unbinder {
  private RefreshLoadActivity target;

  public RefreshLoadActivity_ViewBinding(RefreshLoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefreshLoadActivity_ViewBinding(RefreshLoadActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so both views are
    // required.
    target.rvTest = Utils.findRequiredViewAsType(source, R.id.rv_test, "field 'rvTest'", RecyclerView.class);
    target.srlTest = Utils.findRequiredViewAsType(source, R.id.srl_test, "field 'srlTest'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RefreshLoadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so a repeated call is caught by the check above.
    this.target = null;

    target.rvTest = null;
    target.srlTest = null;
  }
}
