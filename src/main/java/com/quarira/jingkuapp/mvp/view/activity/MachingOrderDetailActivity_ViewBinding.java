/*
 * Binds MachingOrderDetailActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the back icon to onViewClicked. The back icon is also kept in its own field so
 * that its listener can be removed later. unbind nulls each bound field, detaches that listener
 * and fails if it is called a second time.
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

public class MachingOrderDetailActivity_ViewBinding implements Unbinder {
  private MachingOrderDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back icon.
   */
  private View view7f09029d;

  public MachingOrderDetailActivity_ViewBinding(MachingOrderDetailActivity target) {
    // Uses the window's decor view as the root, so every bound id must be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MachingOrderDetailActivity_ViewBinding(final MachingOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The back icon is both bound as a field and given a debounced click listener, so quick
    // repeated taps cannot call finish twice.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f09029d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.processSn = Utils.findRequiredViewAsType(source, R.id.tv_process_sn, "field 'processSn'", TextView.class);
    target.processCost = Utils.findRequiredViewAsType(source, R.id.tv_process_cost, "field 'processCost'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.receiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'receiverAddress'", TextView.class);
    target.processAddress = Utils.findRequiredViewAsType(source, R.id.tv_process_address, "field 'processAddress'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.rvMachingOrderParams = Utils.findRequiredViewAsType(source, R.id.rv_maching_order_params, "field 'rvMachingOrderParams'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MachingOrderDetailActivity target = this.target;
    // The nulled target marks the binding as released; a repeat call throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.processSn = null;
    target.processCost = null;
    target.orderTime = null;
    target.receiverAddress = null;
    target.processAddress = null;
    target.orderStatus = null;
    target.rvMachingOrderParams = null;

    // Detaching the listener drops its reference to the activity held through the view.
    view7f09029d.setOnClickListener(null);
    view7f09029d = null;
  }
}
