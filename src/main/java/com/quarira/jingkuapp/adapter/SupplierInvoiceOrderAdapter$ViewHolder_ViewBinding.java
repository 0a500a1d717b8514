/*
 * Binds seven fields of a SupplierInvoiceOrderAdapter.ViewHolder to views in the row layout, found
 * by resource id. They are a checkbox, its wrapping layout, four text labels and a nested
 * RecyclerView for the order's goods. Each lookup fails at bind time if the view is absent or of
 * the wrong type. unbind nulls target first and then every field, so a second unbind throws.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class SupplierInvoiceOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplierInvoiceOrderAdapter.ViewHolder target;

  public SupplierInvoiceOrderAdapter$ViewHolder_ViewBinding(
      SupplierInvoiceOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbOrder = Utils.findRequiredViewAsType(source, R.id.cb_order, "field 'cbOrder'", CheckBox.class);
    target.llCb = Utils.findRequiredViewAsType(source, R.id.ll_cb, "field 'llCb'", LinearLayout.class);
    target.orderRealAccount = Utils.findRequiredViewAsType(source, R.id.order_real_account, "field 'orderRealAccount'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    // rv_order_goods must be an androidx RecyclerView, matching the imported class used in the
    // cast.
    target.rvOrderGoods = Utils.findRequiredViewAsType(source, R.id.rv_order_goods, "field 'rvOrderGoods'", RecyclerView.class);
    target.invoicingAvailable = Utils.findRequiredViewAsType(source, R.id.invoicing_available, "field 'invoicingAvailable'", TextView.class);
  }

  @Override
  public void unbind() {
    SupplierInvoiceOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbOrder = null;
    target.llCb = null;
    target.orderRealAccount = null;
    target.tvOrderSn = null;
    target.orderTime = null;
    target.rvOrderGoods = null;
    target.invoicingAvailable = null;
  }
}
