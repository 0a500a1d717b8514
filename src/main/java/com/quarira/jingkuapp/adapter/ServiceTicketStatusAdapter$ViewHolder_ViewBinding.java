/*
 * Connects each view field of a ServiceTicketStatusAdapter.ViewHolder to the child view with the
 * matching id in the item layout, and clears those fields again on unbind. The constructor must
 * run before any holder field is read, and unbind can succeed only once for each binding.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class ServiceTicketStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as cleared.
   */
  private ServiceTicketStatusAdapter.ViewHolder target;

  @UiThread
  public ServiceTicketStatusAdapter$ViewHolder_ViewBinding(
      ServiceTicketStatusAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.ticketState = Utils.findRequiredViewAsType(source, R.id.ticket_state, "field 'ticketState'", TextView.class);
    target.llTicketState = Utils.findRequiredViewAsType(source, R.id.ll_ticket_state, "field 'llTicketState'", LinearLayout.class);
    target.viewIntervalLeft = Utils.findRequiredView(source, R.id.view_interval_left, "field 'viewIntervalLeft'");
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'stateImg'", ImageView.class);
    target.viewIntervalRight = Utils.findRequiredView(source, R.id.view_interval_right, "field 'viewIntervalRight'");
    target.ticketValue = Utils.findRequiredViewAsType(source, R.id.ticket_value, "field 'ticketValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTicketStatusAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketState = null;
    target.llTicketState = null;
    target.viewIntervalLeft = null;
    target.stateImg = null;
    target.viewIntervalRight = null;
    target.ticketValue = null;
  }
}
