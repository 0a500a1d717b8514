/*
 * Places the child_logo ImageView from an item's root view into a JKHotBrandsAdapter.ViewHolder,
 * and on unbind clears that field and the held holder.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class JKHotBrandsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JKHotBrandsAdapter.ViewHolder target;

  public JKHotBrandsAdapter$ViewHolder_ViewBinding(JKHotBrandsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.childLogo = Utils.findRequiredViewAsType(source, R.id.child_logo, "field 'childLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    JKHotBrandsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childLogo = null;
  }
}
