/*
 * Connects a ProductChildAdapter to one row's views: ButterKnife.bind(adapter, view) builds it,
 * the constructor looks up seven views by id and stores them in the adapter's fields, and unbind
 * sets those fields back to null. Utils.findRequiredViewAsType throws if an id is absent from the
 * view tree or the view has a different type, naming the field in the message.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.widget.AddSubView;
import com.zhy.view.flowlayout.FlowLayout;

public class ProductChildAdapter_ViewBinding implements Unbinder {
  private ProductChildAdapter target;

  public ProductChildAdapter_ViewBinding(ProductChildAdapter target, View source) {
    this.target = target;

    target.cbProductParam = Utils.findRequiredViewAsType(source, R.id.cb_product_param, "field 'cbProductParam'", CheckBox.class);
    target.flParams = Utils.findRequiredViewAsType(source, R.id.fl_params, "field 'flParams'", FlowLayout.class);
    target.tvSinglePriceParam = Utils.findRequiredViewAsType(source, R.id.tv_single_price_param, "field 'tvSinglePriceParam'", TextView.class);
    target.advAttrNum = Utils.findRequiredViewAsType(source, R.id.adv_attr_num, "field 'advAttrNum'", AddSubView.class);
    target.tvGoodsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_original_price, "field 'tvGoodsOriginalPrice'", TextView.class);
    target.llPriceNum = Utils.findRequiredViewAsType(source, R.id.ll_price_num, "field 'llPriceNum'", LinearLayout.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivityTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductChildAdapter target = this.target;
    // A second unbind finds target already cleared and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbProductParam = null;
    target.flParams = null;
    target.tvSinglePriceParam = null;
    target.advAttrNum = null;
    target.tvGoodsOriginalPrice = null;
    target.llPriceNum = null;
    target.tvActivityTitle = null;
  }
}
