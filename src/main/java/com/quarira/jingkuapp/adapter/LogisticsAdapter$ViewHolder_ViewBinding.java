/*
 * Places the invoice number, carrier name and copy TextViews, the nested RecyclerView and the
 * message TextView from an item's root view into a LogisticsAdapter.ViewHolder. unbind sets all
 * five fields and the held holder back to null, and throws if it is called again after that.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class LogisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsAdapter.ViewHolder target;

  public LogisticsAdapter$ViewHolder_ViewBinding(LogisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.invoiceNo = Utils.findRequiredViewAsType(source, R.id.invoice_no, "field 'invoiceNo'", TextView.class);
    target.shippingName = Utils.findRequiredViewAsType(source, R.id.shipping_name, "field 'shippingName'", TextView.class);
    target.tvCopyLogistics = Utils.findRequiredViewAsType(source, R.id.tv_copy_logistics, "field 'tvCopyLogistics'", TextView.class);
    // rv_logistics_second must be a RecyclerView in the item layout; a missing view or a view of
    // another type makes the lookup throw.
    target.rvLogisticsSecond = Utils.findRequiredViewAsType(source, R.id.rv_logistics_second, "field 'rvLogisticsSecond'", RecyclerView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceNo = null;
    target.shippingName = null;
    target.tvCopyLogistics = null;
    target.rvLogisticsSecond = null;
    target.msg = null;
  }
}
