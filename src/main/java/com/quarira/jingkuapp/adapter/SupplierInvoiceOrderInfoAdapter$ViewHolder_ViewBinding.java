/*
 * Connects the views of one SupplierInvoiceOrderInfoAdapter.ViewHolder to its item layout and
 * releases them again. The constructor looks up each required child of source by id and assigns it
 * to the matching holder field. unbind then clears those same fields and the stored target. The
 * two methods must stay in step: every field set in the constructor is nulled in unbind.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class SupplierInvoiceOrderInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which marks the binding as cleared.
   */
  private SupplierInvoiceOrderInfoAdapter.ViewHolder target;

  public SupplierInvoiceOrderInfoAdapter$ViewHolder_ViewBinding(SupplierInvoiceOrderInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.invoiceInfoName = Utils.findRequiredViewAsType(source, R.id.tv_invoice_company, "field 'invoiceInfoName'", TextView.class);
    target.invoiceInfoType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'invoiceInfoType'", TextView.class);
    target.invoiceAddressUserName = Utils.findRequiredViewAsType(source, R.id.invoice_address_user_name, "field 'invoiceAddressUserName'", TextView.class);
    target.invoiceAddressUserMobile = Utils.findRequiredViewAsType(source, R.id.invoice_address_user_mobile, "field 'invoiceAddressUserMobile'", TextView.class);
    target.invoiceAddressUserAddress = Utils.findRequiredViewAsType(source, R.id.invoice_address_user_address, "field 'invoiceAddressUserAddress'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.llInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.ll_invoice_info, "field 'llInvoiceInfo'", LinearLayout.class);
    target.cbAddress = Utils.findRequiredViewAsType(source, R.id.cb_address, "field 'cbAddress'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SupplierInvoiceOrderInfoAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceInfoName = null;
    target.invoiceInfoType = null;
    target.invoiceAddressUserName = null;
    target.invoiceAddressUserMobile = null;
    target.invoiceAddressUserAddress = null;
    target.rlAddress = null;
    target.llInvoiceInfo = null;
    target.cbAddress = null;
  }
}
