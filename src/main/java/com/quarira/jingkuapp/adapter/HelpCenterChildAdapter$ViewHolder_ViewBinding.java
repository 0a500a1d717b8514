/*
 * Looks up the two views of a help-center child row inside the given source view and stores them
 * on the holder, failing if an id is missing. unbind clears them again and may run only once,
 * because a second call finds the target already null and throws.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class HelpCenterChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpCenterChildAdapter.ViewHolder target;

  public HelpCenterChildAdapter$ViewHolder_ViewBinding(HelpCenterChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.catChildName = Utils.findRequiredViewAsType(source, R.id.cat_child_name, "field 'catChildName'", TextView.class);
    target.bottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'bottomBorder'");
  }

  @Override
  public void unbind() {
    HelpCenterChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catChildName = null;
    target.bottomBorder = null;
  }
}
