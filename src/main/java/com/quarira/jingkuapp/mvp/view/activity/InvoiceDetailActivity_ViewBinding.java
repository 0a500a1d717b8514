/*
 * Binds InvoiceDetailActivity's twelve view fields, eleven text views and one image view, from a
 * root view, and forwards back-button clicks to onViewClicked. unbind, allowed only once, nulls
 * those fields and detaches the single listener.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class InvoiceDetailActivity_ViewBinding implements Unbinder {
  private InvoiceDetailActivity target;

  /**
   * The back button is the only view with a listener, so it is the only view reference unbind
   * needs to keep.
   */
  private View imgBackView;

  @UiThread
  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target) {
    // Searches from the window's decor view, so this constructor only works after the activity's
    // layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDetailActivity_ViewBinding(final InvoiceDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Rapid repeated taps on back are reduced to one call, so finish is not triggered twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one step. It throws if the id is missing or the
    // view has another type, and the description string names the field in that error.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.invoiceMoney = Utils.findRequiredViewAsType(source, R.id.invoice_money, "field 'invoiceMoney'", TextView.class);
    target.invoiceTitle = Utils.findRequiredViewAsType(source, R.id.invoice_title, "field 'invoiceTitle'", TextView.class);
    target.invoiceStatus = Utils.findRequiredViewAsType(source, R.id.invoice_status, "field 'invoiceStatus'", TextView.class);
    target.invoiceSn = Utils.findRequiredViewAsType(source, R.id.invoice_sn, "field 'invoiceSn'", TextView.class);
    target.invoiceType = Utils.findRequiredViewAsType(source, R.id.invoice_type, "field 'invoiceType'", TextView.class);
    target.invoiceApplyTime = Utils.findRequiredViewAsType(source, R.id.invoice_apply_time, "field 'invoiceApplyTime'", TextView.class);
    target.invoiceRecipients = Utils.findRequiredViewAsType(source, R.id.invoice_recipients, "field 'invoiceRecipients'", TextView.class);
    target.invoiceCollectionAddress = Utils.findRequiredViewAsType(source, R.id.invoice_collection_address, "field 'invoiceCollectionAddress'", TextView.class);
    target.invoiceRecipientsMobile = Utils.findRequiredViewAsType(source, R.id.invoice_recipients_mobile, "field 'invoiceRecipientsMobile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailActivity target = this.target;
    // Guards against a second unbind: target is already null after the first call, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.invoiceMoney = null;
    target.invoiceTitle = null;
    target.invoiceStatus = null;
    target.invoiceSn = null;
    target.invoiceType = null;
    target.invoiceApplyTime = null;
    target.invoiceRecipients = null;
    target.invoiceCollectionAddress = null;
    target.invoiceRecipientsMobile = null;

    // Removes the listener so the back view no longer holds the listener, and through it the
    // activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
