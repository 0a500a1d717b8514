/*
 * Connects the six view fields of MirrorProcessOrderAdapter.ViewHolder to views in an order row,
 * and clears them again. ButterKnife.bind in that holder's constructor finds this class by name
 * and runs its constructor. unbind reverses the binding once.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class MirrorProcessOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MirrorProcessOrderAdapter.ViewHolder target;

  @UiThread
  public MirrorProcessOrderAdapter$ViewHolder_ViewBinding(MirrorProcessOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view isn't of the given class.
    // The row layout must therefore contain all six ids with these types.
    target.mirrorOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_mirror_order_sn, "field 'mirrorOrderSn'", TextView.class);
    target.rvMirrorProcessOrderGoods = Utils.findRequiredViewAsType(source, R.id.rv_mirror_process_order_goods, "field 'rvMirrorProcessOrderGoods'", RecyclerView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'goodsNum'", TextView.class);
    target.goodsTotal = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'goodsTotal'", TextView.class);
    target.lookOrderDetail = Utils.findRequiredViewAsType(source, R.id.btn_look_order, "field 'lookOrderDetail'", Button.class);
    target.btnToPay = Utils.findRequiredViewAsType(source, R.id.btn_to_pay, "field 'btnToPay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MirrorProcessOrderAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder drop its view references after unbinding.
    target.mirrorOrderSn = null;
    target.rvMirrorProcessOrderGoods = null;
    target.goodsNum = null;
    target.goodsTotal = null;
    target.lookOrderDetail = null;
    target.btnToPay = null;
  }
}
