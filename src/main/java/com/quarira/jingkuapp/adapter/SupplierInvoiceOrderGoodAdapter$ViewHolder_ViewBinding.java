/*
 * Binds the name and quantity TextViews of a SupplierInvoiceOrderGoodAdapter.ViewHolder to the
 * views with ids invoice_good_name and invoice_good_num in the row view, and clears both on
 * unbind. Each lookup throws if its view is missing or is not a TextView. unbind throws when
 * called a second time, because target has already been set to null.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class SupplierInvoiceOrderGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplierInvoiceOrderGoodAdapter.ViewHolder target;

  public SupplierInvoiceOrderGoodAdapter$ViewHolder_ViewBinding(
      SupplierInvoiceOrderGoodAdapter.ViewHolder target, View source) {
    this.target = target;

    target.invoiceGoodName = Utils.findRequiredViewAsType(source, R.id.invoice_good_name, "field 'invoiceGoodName'", TextView.class);
    target.invoiceGoodNum = Utils.findRequiredViewAsType(source, R.id.invoice_good_num, "field 'invoiceGoodNum'", TextView.class);
  }

  @Override
  public void unbind() {
    SupplierInvoiceOrderGoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceGoodName = null;
    target.invoiceGoodNum = null;
  }
}
