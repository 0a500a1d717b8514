/*
 * Connects an invoice-submit screen's layout to its activity. The binding constructor looks up
 * each required view under a root view and stores it in the matching InvoiceSubmitActivity field.
 * Four of those views also get a debounced click listener that forwards to target.onViewClicked.
 * The four clickable views are kept in this object's own fields so that unbind can detach their
 * listeners later, and unbind may run only once per binding.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class InvoiceSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private InvoiceSubmitActivity target;

  /**
   * Each of these four fields holds one view whose click listener this binding installed, so
   * unbind can clear exactly those listeners.
   */
  private View view2131296925;

  private View view2131296986;

  private View view2131296999;

  private View view2131297070;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole activity
   * window.
   */
  public InvoiceSubmitActivity_ViewBinding(InvoiceSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceSubmitActivity_ViewBinding(final InvoiceSubmitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the description text when the id is
    // absent, so a layout without img_back fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, before the field is assigned.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296925 = view;
    // The debounced listener filters rapid repeat clicks; p0 is the clicked view, so onViewClicked
    // can tell the four buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step, for views that need a
    // field but no listener.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invoice_dismiss, "field 'invoiceDismiss' and method 'onViewClicked'");
    target.invoiceDismiss = Utils.castView(view, R.id.invoice_dismiss, "field 'invoiceDismiss'", Button.class);
    view2131296986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_submit, "field 'invoiceSubmit' and method 'onViewClicked'");
    target.invoiceSubmit = Utils.castView(view, R.id.invoice_submit, "field 'invoiceSubmit'", Button.class);
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    target.tvInvoiceNum = Utils.findRequiredViewAsType(source, R.id.tv_invoice_num, "field 'tvInvoiceNum'", TextView.class);
    target.tvInvoiceAccount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_account, "field 'tvInvoiceAccount'", TextView.class);
    target.topTwo = Utils.findRequiredViewAsType(source, R.id.top_two, "field 'topTwo'", LinearLayout.class);
    target.rvInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.rv_invoice_info, "field 'rvInvoiceInfo'", RecyclerView.class);
    target.rvInvoiceSendAddress = Utils.findRequiredViewAsType(source, R.id.rv_invoice_send_address, "field 'rvInvoiceSendAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_more, "field 'ivNavMore' and method 'onViewClicked'");
    target.ivNavMore = Utils.castView(view, R.id.iv_nav_more, "field 'ivNavMore'", ImageView.class);
    view2131297070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceSubmitActivity target = this.target;
    // Target is cleared first, so calling unbind twice fails here with IllegalStateException
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.invoiceDismiss = null;
    target.invoiceSubmit = null;
    target.bottom = null;
    target.tvInvoiceNum = null;
    target.tvInvoiceAccount = null;
    target.topTwo = null;
    target.rvInvoiceInfo = null;
    target.rvInvoiceSendAddress = null;
    target.ivNavMore = null;

    // Removing the listeners drops the anonymous listeners, each of which holds the activity, so
    // these views no longer reference it through them.
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131297070.setOnClickListener(null);
    view2131297070 = null;
  }
}
