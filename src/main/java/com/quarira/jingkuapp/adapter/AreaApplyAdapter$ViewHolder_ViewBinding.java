/*
 * Binds the single regionName button of an AreaApplyAdapter.ViewHolder from its row and releases
 * it on unbind. ButterKnife.bind in the holder's constructor finds this class by name.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class AreaApplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AreaApplyAdapter.ViewHolder target;

  @UiThread
  public AreaApplyAdapter$ViewHolder_ViewBinding(AreaApplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if region_name is missing or is not a Button.
    target.regionName = Utils.findRequiredViewAsType(source, R.id.region_name, "field 'regionName'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaApplyAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target was cleared just above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regionName = null;
  }
}
