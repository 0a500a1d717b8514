/*
 * Connects the ten views of an OrderInformAdapter.ViewHolder to one message row and releases them
 * again. The constructor finds each view by id and casts it to the field's widget type. If a view
 * is missing or has another type, it fails with a message naming the field. The row contains both
 * a logistics block and a hint block, so rlLogistics and llInfoHint are both looked up. unbind
 * clears every field so the holder stops referencing the row.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class OrderInformAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderInformAdapter.ViewHolder target;

  public OrderInformAdapter$ViewHolder_ViewBinding(OrderInformAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in this fixed order; the first one that fails throws and leaves the remaining
    // fields unset.
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.orderImg = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'orderImg'", ImageView.class);
    target.tvOrderMsg = Utils.findRequiredViewAsType(source, R.id.tv_order_msg, "field 'tvOrderMsg'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvInvoiceSn = Utils.findRequiredViewAsType(source, R.id.tv_invoice_sn, "field 'tvInvoiceSn'", TextView.class);
    target.rlLogistics = Utils.findRequiredViewAsType(source, R.id.rl_logistics, "field 'rlLogistics'", RelativeLayout.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
    target.llInfoHint = Utils.findRequiredViewAsType(source, R.id.ll_info_hint, "field 'llInfoHint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderInformAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; a later call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderTime = null;
    target.tvOrderStatus = null;
    target.orderImg = null;
    target.tvOrderMsg = null;
    target.tvOrderPrice = null;
    target.tvOrderSn = null;
    target.tvInvoiceSn = null;
    target.rlLogistics = null;
    target.tvMsgContent = null;
    target.llInfoHint = null;
  }
}
