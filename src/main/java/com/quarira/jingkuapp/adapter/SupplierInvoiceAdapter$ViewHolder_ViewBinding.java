/*
 * Binds the six view fields of a SupplierInvoiceAdapter.ViewHolder to views in the row layout by
 * resource id. These cover the supplier name, two invoice icons, two amount labels and the request
 * button. Each lookup throws if its view is missing or has a type other than the field's. unbind
 * clears every field and nulls target, so a second call throws IllegalStateException.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class SupplierInvoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplierInvoiceAdapter.ViewHolder target;

  public SupplierInvoiceAdapter$ViewHolder_ViewBinding(SupplierInvoiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.supplierName = Utils.findRequiredViewAsType(source, R.id.supplier_name, "field 'supplierName'", TextView.class);
    target.ivOrdinaryInvoice = Utils.findRequiredViewAsType(source, R.id.iv_ordinary_invoice, "field 'ivOrdinaryInvoice'", ImageView.class);
    target.ivValueAddedInvoice = Utils.findRequiredViewAsType(source, R.id.iv_value_added_invoice, "field 'ivValueAddedInvoice'", ImageView.class);
    target.minimumInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.minimum_invoice_amount, "field 'minimumInvoiceAmount'", TextView.class);
    target.invoiceAmountAvailable = Utils.findRequiredViewAsType(source, R.id.invoice_amount_available, "field 'invoiceAmountAvailable'", TextView.class);
    // The view behind supplier_invoice_ask has to be a Button or a subclass of it, since the
    // lookup casts to Button.class.
    target.supplierInvoiceAsk = Utils.findRequiredViewAsType(source, R.id.supplier_invoice_ask, "field 'supplierInvoiceAsk'", Button.class);
  }

  @Override
  public void unbind() {
    SupplierInvoiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.supplierName = null;
    target.ivOrdinaryInvoice = null;
    target.ivValueAddedInvoice = null;
    target.minimumInvoiceAmount = null;
    target.invoiceAmountAvailable = null;
    target.supplierInvoiceAsk = null;
  }
}
