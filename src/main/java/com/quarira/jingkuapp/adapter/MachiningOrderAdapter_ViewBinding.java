/*
 * Wires MachiningOrderAdapter's view fields to the views of one row through ButterKnife. The
 * constructor looks up each id in the source view and assigns the result to the matching field of
 * the target. unbind clears those fields and the target reference. The binding has to be
 * constructed before any of the fields are used, and unbind can be called only once.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

/**
 * Holds the target so that unbind can null its fields; a null target marks the bindings as already
 * cleared.
 */
public class MachiningOrderAdapter_ViewBinding implements Unbinder {
  private MachiningOrderAdapter target;

  public MachiningOrderAdapter_ViewBinding(MachiningOrderAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from source or the view has another type, so every id below must exist in the row layout.
    target.tvSuppliersName = Utils.findRequiredViewAsType(source, R.id.tv_suppliers_name, "field 'tvSuppliersName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.imgGoodPic = Utils.findRequiredViewAsType(source, R.id.img_good_pic, "field 'imgGoodPic'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodAttr = Utils.findRequiredViewAsType(source, R.id.tv_good_attr, "field 'tvGoodAttr'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.goodsNumber = Utils.findRequiredViewAsType(source, R.id.goods_number, "field 'goodsNumber'", TextView.class);
    target.rlGood = Utils.findRequiredViewAsType(source, R.id.rl_good, "field 'rlGood'", RelativeLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
    target.tvTotalName = Utils.findRequiredViewAsType(source, R.id.tv_total_name, "field 'tvTotalName'", TextView.class);
    target.rlMoreButtons = Utils.findRequiredViewAsType(source, R.id.rl_more_buttons, "field 'rlMoreButtons'", RelativeLayout.class);
    target.imgDeleteOrder = Utils.findRequiredViewAsType(source, R.id.img_delete_order, "field 'imgDeleteOrder'", ImageView.class);
    target.imgOk = Utils.findRequiredViewAsType(source, R.id.img_ok, "field 'imgOk'", ImageView.class);
    target.llSupplier = Utils.findRequiredViewAsType(source, R.id.ll_supplier, "field 'llSupplier'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MachiningOrderAdapter target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any repeated call hits the check above.
    this.target = null;

    // Nulling the fields releases the row's views from the adapter while the adapter lives on.
    target.tvSuppliersName = null;
    target.tvStatus = null;
    target.imgGoodPic = null;
    target.tvGoodName = null;
    target.tvGoodAttr = null;
    target.tvPrice = null;
    target.goodsNumber = null;
    target.rlGood = null;
    target.rvGoods = null;
    target.rlGoods = null;
    target.tvTotalNum = null;
    target.tvPaymentAmount = null;
    target.tvTotalName = null;
    target.rlMoreButtons = null;
    target.imgDeleteOrder = null;
    target.imgOk = null;
    target.llSupplier = null;
  }
}
