/*
 * Connects MachingOrderActivity's annotated fields to the views found by id under a root view, and
 * sends clicks on the back icon and the four tabs to onViewClicked. Each clickable view is also
 * kept in its own field so that unbind can detach its listener later. The single-argument
 * constructor uses the activity window's decor view as the root. unbind nulls every bound field
 * and listener and can succeed only once per instance.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MachingOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses a null value here to detect a second
   * unbind.
   */
  private MachingOrderActivity target;

  private View view7f09029d;

  private View view7f0904b8;

  private View view7f0904bb;

  private View view7f0904ba;

  private View view7f0904b9;

  public MachingOrderActivity_ViewBinding(MachingOrderActivity target) {
    // Looks up the views under the whole window, so the activity's content must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MachingOrderActivity_ViewBinding(final MachingOrderActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error that ButterKnife raises when
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f09029d = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up and cast to their field type.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mirror_order_all, "field 'mirrorOrderAll' and method 'onViewClicked'");
    target.mirrorOrderAll = Utils.castView(view, R.id.mirror_order_all, "field 'mirrorOrderAll'", TextView.class);
    view7f0904b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mirror_order_unpay, "field 'mirrorOrderUnpay' and method 'onViewClicked'");
    target.mirrorOrderUnpay = Utils.castView(view, R.id.mirror_order_unpay, "field 'mirrorOrderUnpay'", TextView.class);
    view7f0904bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mirror_order_pay, "field 'mirrorOrderPay' and method 'onViewClicked'");
    target.mirrorOrderPay = Utils.castView(view, R.id.mirror_order_pay, "field 'mirrorOrderPay'", TextView.class);
    view7f0904ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mirror_order_ok, "field 'mirrorOrderOk' and method 'onViewClicked'");
    target.mirrorOrderOk = Utils.castView(view, R.id.mirror_order_ok, "field 'mirrorOrderOk'", TextView.class);
    view7f0904b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMirrorOrderCondition = Utils.findRequiredViewAsType(source, R.id.ll_mirror_order_condition, "field 'llMirrorOrderCondition'", LinearLayout.class);
    target.rvMirrorProcessOrders = Utils.findRequiredViewAsType(source, R.id.rv_mirror_process_orders, "field 'rvMirrorProcessOrders'", RecyclerView.class);
    target.srlMirrorProcessOrder = Utils.findRequiredViewAsType(source, R.id.srl_mirror_process_order, "field 'srlMirrorProcessOrder'", SmartRefreshLayout.class);
    target.ivEmptyPage = Utils.findRequiredViewAsType(source, R.id.iv_empty_page, "field 'ivEmptyPage'", ImageView.class);
    target.tvEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_empty_name, "field 'tvEmptyName'", TextView.class);
    target.rlEmptyPage = Utils.findRequiredViewAsType(source, R.id.rl_empty_page, "field 'rlEmptyPage'", RelativeLayout.class);
    target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_page_num, "field 'tvPageNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MachingOrderActivity target = this.target;
    // A second call fails here, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.mirrorOrderAll = null;
    target.mirrorOrderUnpay = null;
    target.mirrorOrderPay = null;
    target.mirrorOrderOk = null;
    target.llMirrorOrderCondition = null;
    target.rvMirrorProcessOrders = null;
    target.srlMirrorProcessOrder = null;
    target.ivEmptyPage = null;
    target.tvEmptyName = null;
    target.rlEmptyPage = null;
    target.tvPageNum = null;

    // Removing each listener drops the anonymous class that refers back to the activity, so the
    // views no longer keep it reachable.
    view7f09029d.setOnClickListener(null);
    view7f09029d = null;
    view7f0904b8.setOnClickListener(null);
    view7f0904b8 = null;
    view7f0904bb.setOnClickListener(null);
    view7f0904bb = null;
    view7f0904ba.setOnClickListener(null);
    view7f0904ba = null;
    view7f0904b9.setOnClickListener(null);
    view7f0904b9 = null;
  }
}
