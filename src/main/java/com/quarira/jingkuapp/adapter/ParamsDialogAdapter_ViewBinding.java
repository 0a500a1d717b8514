/*
 * Connects a ParamsDialogAdapter to one inflated layout: the constructor finds the value text and
 * the selection image inside source and stores them in the adapter's fields, and unbind clears
 * them again.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class ParamsDialogAdapter_ViewBinding implements Unbinder {
  private ParamsDialogAdapter target;

  public ParamsDialogAdapter_ViewBinding(ParamsDialogAdapter target, View source) {
    this.target = target;

    target.paramValue = Utils.findRequiredViewAsType(source, R.id.param_value, "field 'paramValue'", TextView.class);
    target.paramSelectLogo = Utils.findRequiredViewAsType(source, R.id.param_select_logo, "field 'paramSelectLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ParamsDialogAdapter target = this.target;
    // Each binding can be cleared only once; a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paramValue = null;
    target.paramSelectLogo = null;
  }
}
