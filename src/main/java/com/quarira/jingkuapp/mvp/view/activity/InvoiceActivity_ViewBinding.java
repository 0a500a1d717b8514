/*
 * Binds InvoiceActivity's annotated fields and click handler in the ButterKnife style. The
 * constructor looks up each view by id in the given root and assigns it to the activity. It gives
 * the nine click ids in onViewClicked's list a debouncing listener that forwards to that method.
 * unbind reverses this by clearing every field and listener; it may run only once per binding.
 */
package com.quarira.jingkuapp.mvp.view.activity;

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

public class InvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  private InvoiceActivity target;

  /**
   * Each ...ClickView field holds a view whose listener this binding set, so unbind can remove
   * that listener later.
   */
  private View imgBackClickView;

  private View cbOrderClickView;

  private View btnOperationClickView;

  private View conditionFiltrateClickView;

  private View tvTimeClickView;

  private View imageTimeClickView;

  private View btnSearchMoneyClickView;

  private View ivNavMoreClickView;

  private View ivClearClickView;

  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable task, posted to the main
    // thread, runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and need no stored reference
    // for unbind.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_order, "field 'cbOrder' and method 'onViewClicked'");
    target.cbOrder = Utils.castView(view, R.id.cb_order, "field 'cbOrder'", CheckBox.class);
    cbOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.invoiceAmountAvailable = Utils.findRequiredViewAsType(source, R.id.invoice_amount_available, "field 'invoiceAmountAvailable'", TextView.class);
    target.minimumInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.minimum_invoice_amount, "field 'minimumInvoiceAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_operation, "field 'btnOperation' and method 'onViewClicked'");
    target.btnOperation = Utils.castView(view, R.id.btn_operation, "field 'btnOperation'", Button.class);
    btnOperationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.ivAnimationImg = Utils.findRequiredViewAsType(source, R.id.iv_animation_img, "field 'ivAnimationImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.condition_filtrate, "field 'conditionFiltrate' and method 'onViewClicked'");
    target.conditionFiltrate = Utils.castView(view, R.id.condition_filtrate, "field 'conditionFiltrate'", LinearLayout.class);
    conditionFiltrateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llIssuedStatus = Utils.findRequiredViewAsType(source, R.id.ll_issued_status, "field 'llIssuedStatus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeClickView = view;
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
    // btnSearchTime is bound even though initView only hides it; a missing id would still fail
    // here.
    target.btnSearchTime = Utils.findRequiredViewAsType(source, R.id.btn_search_time, "field 'btnSearchTime'", Button.class);
    target.llHappenTime = Utils.findRequiredViewAsType(source, R.id.ll_happen_time, "field 'llHappenTime'", LinearLayout.class);
    target.etMinPrice = Utils.findRequiredViewAsType(source, R.id.et_min_price, "field 'etMinPrice'", EditText.class);
    target.etMaxPrice = Utils.findRequiredViewAsType(source, R.id.et_max_price, "field 'etMaxPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search_money, "field 'btnSearchMoney' and method 'onViewClicked'");
    target.btnSearchMoney = Utils.castView(view, R.id.btn_search_money, "field 'btnSearchMoney'", Button.class);
    btnSearchMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchHint = Utils.findRequiredViewAsType(source, R.id.search_hint, "field 'searchHint'", TextView.class);
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    target.rvSupplierInvoiceList = Utils.findRequiredViewAsType(source, R.id.rv_supplier_invoice_list, "field 'rvSupplierInvoiceList'", RecyclerView.class);
    target.nsvInvoice = Utils.findRequiredViewAsType(source, R.id.nsv_invoice, "field 'nsvInvoice'", NestedScrollView.class);
    target.srlInvoice = Utils.findRequiredViewAsType(source, R.id.srl_invoice, "field 'srlInvoice'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_navMore, "field 'ivNavMore' and method 'onViewClicked'");
    target.ivNavMore = Utils.castView(view, R.id.iv_navMore, "field 'ivNavMore'", ImageView.class);
    ivNavMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceActivity target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released first, so any later unbind call fails the check above.
    this.target = null;

    // The fields are nulled so the activity stops holding views after unbind.
    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.cbOrder = null;
    target.invoiceAmountAvailable = null;
    target.minimumInvoiceAmount = null;
    target.btnOperation = null;
    target.rlBottom = null;
    target.ivAnimationImg = null;
    target.conditionFiltrate = null;
    target.llIssuedStatus = null;
    target.tvTime = null;
    target.imageTime = null;
    target.btnSearchTime = null;
    target.llHappenTime = null;
    target.etMinPrice = null;
    target.etMaxPrice = null;
    target.btnSearchMoney = null;
    target.searchHint = null;
    target.llCondition = null;
    target.rvSupplierInvoiceList = null;
    target.nsvInvoice = null;
    target.srlInvoice = null;
    target.ivNavMore = null;
    target.ivClear = null;

    // The listeners capture `target`, so removing them stops the views from keeping the activity
    // alive.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    cbOrderClickView.setOnClickListener(null);
    cbOrderClickView = null;
    btnOperationClickView.setOnClickListener(null);
    btnOperationClickView = null;
    conditionFiltrateClickView.setOnClickListener(null);
    conditionFiltrateClickView = null;
    tvTimeClickView.setOnClickListener(null);
    tvTimeClickView = null;
    imageTimeClickView.setOnClickListener(null);
    imageTimeClickView = null;
    btnSearchMoneyClickView.setOnClickListener(null);
    btnSearchMoneyClickView = null;
    ivNavMoreClickView.setOnClickListener(null);
    ivNavMoreClickView = null;
    ivClearClickView.setOnClickListener(null);
    ivClearClickView = null;
  }
}
