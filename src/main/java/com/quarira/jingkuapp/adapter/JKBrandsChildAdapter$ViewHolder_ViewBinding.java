/*
 * Places the child_logo ImageView from an item's root view into a JKBrandsChildAdapter.ViewHolder,
 * and on unbind clears both that field and the held holder.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class JKBrandsChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JKBrandsChildAdapter.ViewHolder target;

  public JKBrandsChildAdapter$ViewHolder_ViewBinding(JKBrandsChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.childLogo = Utils.findRequiredViewAsType(source, R.id.child_logo, "field 'childLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    JKBrandsChildAdapter.ViewHolder target = this.target;
    // Because target is cleared right after this check, the binding is single-use, and a second
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childLogo = null;
  }
}
