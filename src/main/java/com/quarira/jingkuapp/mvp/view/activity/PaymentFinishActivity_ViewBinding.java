/*
 * Wires the activity's view fields and click handling. The constructor looks up each annotated
 * view under the given root, casts it to the field's type and stores it in the activity, and
 * attaches a click listener to four of them that forwards to onViewClicked. unbind reverses this
 * by nulling the fields and detaching those listeners, and it may run only once per binding.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class PaymentFinishActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private PaymentFinishActivity target;

  /**
   * These four references are kept only so that unbind can detach the listeners installed on them.
   */
  private View viewTitleDelete;
  private View viewGoHome;
  private View viewMirrorProcessing;
  private View viewLookOrder;

  public PaymentFinishActivity_ViewBinding(PaymentFinishActivity target) {
    // Binding from the activity alone uses its window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentFinishActivity_ViewBinding(final PaymentFinishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, naming the
    // field in the message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // Each clickable view is found first as a plain View, so the same reference can be cast for
    // the field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_title_delete, "field 'tvTitleDelete' and method 'onViewClicked'");
    target.tvTitleDelete = Utils.castView(view, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    viewTitleDelete = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOrderPayResult = Utils.findRequiredViewAsType(source, R.id.iv_order_pay_result, "field 'ivOrderPayResult'", ImageView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymentType'", TextView.class);
    target.tvPaymentMoney = Utils.findRequiredViewAsType(source, R.id.tv_payment_money, "field 'tvPaymentMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_home, "field 'tvGoHome' and method 'onViewClicked'");
    target.tvGoHome = Utils.castView(view, R.id.tv_go_home, "field 'tvGoHome'", TextView.class);
    viewGoHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mirror_processing, "field 'tvMirrorProcessing' and method 'onViewClicked'");
    target.tvMirrorProcessing = Utils.castView(view, R.id.tv_mirror_processing, "field 'tvMirrorProcessing'", TextView.class);
    viewMirrorProcessing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_order, "field 'tvLookOrder' and method 'onViewClicked'");
    target.tvLookOrder = Utils.castView(view, R.id.tv_look_order, "field 'tvLookOrder'", TextView.class);
    viewLookOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvStores = Utils.findRequiredViewAsType(source, R.id.rv_stores, "field 'rvStores'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaymentFinishActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is cleared before the fields, so the check above fails on any later call.
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.ivOrderPayResult = null;
    target.tvPaymentType = null;
    target.tvPaymentMoney = null;
    target.tvGoHome = null;
    target.tvMirrorProcessing = null;
    target.tvLookOrder = null;
    target.rvStores = null;

    // The listeners are removed as well, so the views no longer call back into the released
    // activity.
    viewTitleDelete.setOnClickListener(null);
    viewTitleDelete = null;
    viewGoHome.setOnClickListener(null);
    viewGoHome = null;
    viewMirrorProcessing.setOnClickListener(null);
    viewMirrorProcessing = null;
    viewLookOrder.setOnClickListener(null);
    viewLookOrder = null;
  }
}
