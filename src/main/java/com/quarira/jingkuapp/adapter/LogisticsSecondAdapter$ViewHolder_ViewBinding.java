/*
 * Fills the ViewHolder of an outer logistics row with its time label and its nested RecyclerView.
 * unbind releases both fields, and it can run only once for each binding.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class LogisticsSecondAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsSecondAdapter.ViewHolder target;

  public LogisticsSecondAdapter$ViewHolder_ViewBinding(LogisticsSecondAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.totalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'totalTime'", TextView.class);
    target.rvLogisticsChild = Utils.findRequiredViewAsType(source, R.id.rv_logistics_child, "field 'rvLogisticsChild'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogisticsSecondAdapter.ViewHolder target = this.target;
    // Because target is set to null right after this check, a repeated unbind is caught here
    // rather than clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalTime = null;
    target.rvLogisticsChild = null;
  }
}
