/*
 * Connects InvoiceCentreActivity's view fields and click handling through ButterKnife. The
 * constructor looks up each required view under the given root, casts it to the field's type and
 * stores it on the activity. For the five clickable views, it also attaches a click listener that
 * forwards to onViewClicked. unbind may be called only once; it nulls the activity's fields and
 * detaches the listeners through the view references saved here.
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
import com.quarira.jingkuapp.widget.NoSlideViewPager;

public class InvoiceCentreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private InvoiceCentreActivity target;

  /**
   * References are kept only for views that received a listener, so that unbind can still reach
   * them after it has nulled the activity's own fields.
   */
  private View imgBackView;

  private View supplierInvoiceView;

  private View invoiceListView;

  private View invoiceInfoManageView;

  private View ivNavMoreView;

  @UiThread
  public InvoiceCentreActivity_ViewBinding(InvoiceCentreActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set. Otherwise each required lookup fails and throws, naming the field from its description
    // string.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceCentreActivity_ViewBinding(final InvoiceCentreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its previous click has
    // been released, so a rapid double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and delete text views are only looked up and cast, with no listener, because they
    // are not in the activity's click list.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.supplier_invoice, "field 'supplierInvoice' and method 'onViewClicked'");
    target.supplierInvoice = Utils.castView(view, R.id.supplier_invoice, "field 'supplierInvoice'", TextView.class);
    supplierInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_list, "field 'invoiceList' and method 'onViewClicked'");
    target.invoiceList = Utils.castView(view, R.id.invoice_list, "field 'invoiceList'", TextView.class);
    invoiceListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_info_manage, "field 'invoiceInfoManage' and method 'onViewClicked'");
    target.invoiceInfoManage = Utils.castView(view, R.id.invoice_info_manage, "field 'invoiceInfoManage'", TextView.class);
    invoiceInfoManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager is bound without a listener; the activity drives page changes from the tab clicks.
    target.noSlideVp = Utils.findRequiredViewAsType(source, R.id.no_slide_vp, "field 'noSlideVp'", NoSlideViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_more, "field 'ivNavMore' and method 'onViewClicked'");
    target.ivNavMore = Utils.castView(view, R.id.iv_nav_more, "field 'ivNavMore'", ImageView.class);
    ivNavMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceCentreActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing, because target is already
    // null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views once the bindings are
    // released.
    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.supplierInvoice = null;
    target.invoiceList = null;
    target.invoiceInfoManage = null;
    target.noSlideVp = null;
    target.ivNavMore = null;

    // Detaching each listener breaks the link from the view to the anonymous listener, which
    // captured the activity as target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    supplierInvoiceView.setOnClickListener(null);
    supplierInvoiceView = null;
    invoiceListView.setOnClickListener(null);
    invoiceListView = null;
    invoiceInfoManageView.setOnClickListener(null);
    invoiceInfoManageView = null;
    ivNavMoreView.setOnClickListener(null);
    ivNavMoreView = null;
  }
}
