/*
 * Connects the five widget fields of a SubjectGoodsAdapter.ViewHolder to views in a row layout,
 * and later releases them. The constructor looks up each view by its resource id inside the given
 * source view and casts it to the field's type. unbind clears the fields and can succeed only once
 * per instance.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class SubjectGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubjectGoodsAdapter.ViewHolder target;

  public SubjectGoodsAdapter$ViewHolder_ViewBinding(SubjectGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.categoryGoodLogo = Utils.findRequiredViewAsType(source, R.id.category_good_logo, "field 'categoryGoodLogo'", ImageView.class);
    target.tvCatoGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_cato_goods_name, "field 'tvCatoGoodsName'", TextView.class);
    target.tvCatoGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_cato_goods_price, "field 'tvCatoGoodsPrice'", TextView.class);
    target.tvChooseSpec = Utils.findRequiredViewAsType(source, R.id.tv_choose_spec, "field 'tvChooseSpec'", TextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectGoodsAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so this object cannot be reused
    // after clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryGoodLogo = null;
    target.tvCatoGoodsName = null;
    target.tvCatoGoodsPrice = null;
    target.tvChooseSpec = null;
    target.tvBatch = null;
  }
}
