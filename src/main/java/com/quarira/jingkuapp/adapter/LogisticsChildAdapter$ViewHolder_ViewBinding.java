/*
 * Fills the three row views of the logistics child list into the ViewHolder's fields and later
 * clears them. The constructor looks each view up by id in the row's root view, and ButterKnife's
 * required lookup fails if the layout lacks that id.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class LogisticsChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsChildAdapter.ViewHolder target;

  public LogisticsChildAdapter$ViewHolder_ViewBinding(LogisticsChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.dotIv = Utils.findRequiredViewAsType(source, R.id.dot_iv, "field 'dotIv'", ImageView.class);
    target.acceptStation = Utils.findRequiredViewAsType(source, R.id.accept_station, "field 'acceptStation'", TextView.class);
    target.acceptTime = Utils.findRequiredViewAsType(source, R.id.accept_time, "field 'acceptTime'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsChildAdapter.ViewHolder target = this.target;
    // The target reference is nulled on the first call, so calling unbind a second time throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dotIv = null;
    target.acceptStation = null;
    target.acceptTime = null;
  }
}
