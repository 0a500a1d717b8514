/*
 * Connects PayShippingActivity's annotated view fields and its click handler to the layout. The
 * constructor looks up each view by id, checks its type and stores it in the activity. It also
 * wires the back and confirm views to onViewClicked. unbind reverses all of this and may run only
 * once.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PayShippingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private PayShippingActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these two views.
   */
  private View imgBackView;
  private View btnSureView;

  @UiThread
  public PayShippingActivity_ViewBinding(PayShippingActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayShippingActivity_ViewBinding(final PayShippingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the layout lacks this
    // id, so a missing view shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pbRequest = Utils.findRequiredViewAsType(source, R.id.pb_Request, "field 'pbRequest'", ProgressBar.class);
    target.flowLayoutPay = Utils.findRequiredViewAsType(source, R.id.flow_layout_pay, "field 'flowLayoutPay'", TagFlowLayout.class);
    target.rvShipping = Utils.findRequiredViewAsType(source, R.id.rv_shipping, "field 'rvShipping'", RecyclerView.class);
    target.llPayWay = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.llShippingWay = Utils.findRequiredViewAsType(source, R.id.ll_shipping_way, "field 'llShippingWay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayShippingActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.btnSure = null;
    target.pbRequest = null;
    target.flowLayoutPay = null;
    target.rvShipping = null;
    target.llPayWay = null;
    target.tvTitleDelete = null;
    target.llShippingWay = null;

    // Removing the listeners stops these views from holding a reference back to the activity
    // through target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
