/*
 * Binds the single tvNavName field of a SubjectNavAdapter.ViewHolder to the TextView with id
 * tv_nav_name in the row view, and clears it on unbind. Calling unbind twice throws
 * IllegalStateException, because target is nulled on the first call.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class SubjectNavAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubjectNavAdapter.ViewHolder target;

  public SubjectNavAdapter$ViewHolder_ViewBinding(SubjectNavAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvNavName = Utils.findRequiredViewAsType(source, R.id.tv_nav_name, "field 'tvNavName'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectNavAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavName = null;
  }
}
