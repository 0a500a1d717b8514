/*
 * Binds InvoiceListFragment's view fields to views found under a root view, sends clicks on seven
 * of them to onViewClicked, and undoes all of this in unbind. The constructor looks up each id,
 * assigns the typed view to the fragment field, and for clickable views also keeps the plain View
 * and attaches a debouncing listener. unbind may run only once: it clears the target reference,
 * nulls every fragment field, and detaches and drops each listener it kept.
 */
package com.quarira.jingkuapp.mvp.view.fragment.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone, and a second unbind then
   * throws.
   */
  private InvoiceListFragment target;

  /**
   * Kept so unbind can detach the listeners without looking the views up again.
   */
  private View tvTimeClickView;
  private View imageTimeClickView;
  private View btnSearchTimeClickView;
  private View invoiceToAuditClickView;
  private View invoiceAuditedClickView;
  private View invoiceRefuseClickView;
  private View ivClearClickView;

  public InvoiceListFragment_ViewBinding(final InvoiceListFragment target, View source) {
    this.target = target;

    target.llIssuedStatus = Utils.findRequiredViewAsType(source, R.id.ll_issued_status, "field 'llIssuedStatus'", LinearLayout.class);
    // Reused for each clickable view: found once as a plain View, cast for the field, and then
    // given a listener.
    View view;
    // The description string names the field and method bound to this id, for use in the error
    // raised when the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeClickView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_time, "field 'imageTime' and method 'onViewClicked'");
    target.imageTime = Utils.castView(view, R.id.image_time, "field 'imageTime'", ImageView.class);
    imageTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_time, "field 'btnSearchTime' and method 'onViewClicked'");
    target.btnSearchTime = Utils.castView(view, R.id.btn_search_time, "field 'btnSearchTime'", Button.class);
    btnSearchTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get fields only; the fragment shows or hides them itself and attaches no click
    // handling here.
    target.llHappenTime = Utils.findRequiredViewAsType(source, R.id.ll_happen_time, "field 'llHappenTime'", LinearLayout.class);
    target.etMinPrice = Utils.findRequiredViewAsType(source, R.id.et_min_price, "field 'etMinPrice'", EditText.class);
    target.etMaxPrice = Utils.findRequiredViewAsType(source, R.id.et_max_price, "field 'etMaxPrice'", EditText.class);
    target.btnSearchMoney = Utils.findRequiredViewAsType(source, R.id.btn_search_money, "field 'btnSearchMoney'", Button.class);
    target.llOrderMoney = Utils.findRequiredViewAsType(source, R.id.ll_order_money, "field 'llOrderMoney'", LinearLayout.class);
    target.searchHint = Utils.findRequiredViewAsType(source, R.id.search_hint, "field 'searchHint'", TextView.class);
    target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_invoice_page_num, "field 'tvPageNum'", TextView.class);
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    target.rvInvoiceList = Utils.findRequiredViewAsType(source, R.id.rv_invoice_list, "field 'rvInvoiceList'", RecyclerView.class);
    target.srlInvoiceList = Utils.findRequiredViewAsType(source, R.id.srl_invoice_list, "field 'srlInvoiceList'", SmartRefreshLayout.class);
    // The three status checkboxes share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.cb_un_audited, "field 'invoiceToAudit' and method 'onViewClicked'");
    target.invoiceToAudit = Utils.castView(view, R.id.cb_un_audited, "field 'invoiceToAudit'", CheckBox.class);
    invoiceToAuditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_audited, "field 'invoiceAudited' and method 'onViewClicked'");
    target.invoiceAudited = Utils.castView(view, R.id.cb_audited, "field 'invoiceAudited'", CheckBox.class);
    invoiceAuditedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_refuse, "field 'invoiceRefuse' and method 'onViewClicked'");
    target.invoiceRefuse = Utils.castView(view, R.id.cb_refuse, "field 'invoiceRefuse'", CheckBox.class);
    invoiceRefuseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nsvInvoiceList = Utils.findRequiredViewAsType(source, R.id.nsv_invoice_list, "field 'nsvInvoiceList'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; its click listener is set by the fragment's setListener.
    target.ivStick = Utils.findRequiredViewAsType(source, R.id.iv_stick, "field 'ivStick'", ImageView.class);
    target.ivEmptyPage = Utils.findRequiredViewAsType(source, R.id.iv_empty_page, "field 'ivEmptyPage'", ImageView.class);
    target.tvEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_empty_name, "field 'tvEmptyName'", TextView.class);
    target.rlEmptyPage = Utils.findRequiredViewAsType(source, R.id.rl_empty_page, "field 'rlEmptyPage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views so they can be released with the layout.
    target.llIssuedStatus = null;
    target.tvTime = null;
    target.imageTime = null;
    target.btnSearchTime = null;
    target.llHappenTime = null;
    target.etMinPrice = null;
    target.etMaxPrice = null;
    target.btnSearchMoney = null;
    target.llOrderMoney = null;
    target.searchHint = null;
    target.tvPageNum = null;
    target.llCondition = null;
    target.rvInvoiceList = null;
    target.srlInvoiceList = null;
    target.invoiceToAudit = null;
    target.invoiceAudited = null;
    target.invoiceRefuse = null;
    target.nsvInvoiceList = null;
    target.ivClear = null;
    target.ivStick = null;
    target.ivEmptyPage = null;
    target.tvEmptyName = null;
    target.rlEmptyPage = null;

    // Each listener is removed before its View reference is dropped, so the views stop holding the
    // listeners that point back to the fragment.
    tvTimeClickView.setOnClickListener(null);
    tvTimeClickView = null;
    imageTimeClickView.setOnClickListener(null);
    imageTimeClickView = null;
    btnSearchTimeClickView.setOnClickListener(null);
    btnSearchTimeClickView = null;
    invoiceToAuditClickView.setOnClickListener(null);
    invoiceToAuditClickView = null;
    invoiceAuditedClickView.setOnClickListener(null);
    invoiceAuditedClickView = null;
    invoiceRefuseClickView.setOnClickListener(null);
    invoiceRefuseClickView = null;
    ivClearClickView.setOnClickListener(null);
    ivClearClickView = null;
  }
}
