/*
 * Fills the seven view fields of a ProductAdapter.ViewHolder from views looked up by id in the row
 * view, and on unbind clears its own target reference and then nulls every one of those fields.
 * ProductAdapter.ViewHolder reaches this through its ButterKnife.bind call, so every id here has
 * to exist in the row layout with the matching view type.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductAdapter.ViewHolder target;

  public ProductAdapter$ViewHolder_ViewBinding(ProductAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted description names the field in the error raised when a required view is missing
    // or has a different type.
    target.cbProduct = Utils.findRequiredViewAsType(source, R.id.cb_product, "field 'cbProduct'", CheckBox.class);
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txtProductName'", TextView.class);
    target.tvActivities = Utils.findRequiredViewAsType(source, R.id.tv_activities, "field 'tvActivities'", TextView.class);
    target.rlProduct = Utils.findRequiredViewAsType(source, R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
    target.srvProductParam = Utils.findRequiredViewAsType(source, R.id.srv_product_param, "field 'srvProductParam'", SwipeMenuRecyclerView.class);
    target.llGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_goods_info, "field 'llGoodsInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductAdapter.ViewHolder target = this.target;
    // The reference is cleared before the fields, so a repeated unbind throws rather than nulling
    // the same fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbProduct = null;
    target.imgProduct = null;
    target.txtProductName = null;
    target.tvActivities = null;
    target.rlProduct = null;
    target.srvProductParam = null;
    target.llGoodsInfo = null;
  }
}
