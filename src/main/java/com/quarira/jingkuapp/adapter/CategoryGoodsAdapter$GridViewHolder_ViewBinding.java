/*
 * Looks up each view of a grid goods card inside the inflated item view and stores it in the
 * matching GridViewHolder field, and unbind later clears those fields. All lookups happen in the
 * constructor. Utils.findRequiredViewAsType throws if an id is absent or the view has another
 * class, so a layout lacking any of these eight ids fails when the holder is created.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class CategoryGoodsAdapter$GridViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder. It is set to null afterwards to mark the binding as
   * released.
   */
  private CategoryGoodsAdapter.GridViewHolder target;

  public CategoryGoodsAdapter$GridViewHolder_ViewBinding(CategoryGoodsAdapter.GridViewHolder target,
      View source) {
    this.target = target;

    target.categoryGoodLogo = Utils.findRequiredViewAsType(source, R.id.category_good_logo, "field 'categoryGoodLogo'", ImageView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvCatoGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_cato_goods_name, "field 'tvCatoGoodsName'", TextView.class);
    target.tvCatoGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_cato_goods_price, "field 'tvCatoGoodsPrice'", TextView.class);
    target.tvChooseSpec = Utils.findRequiredViewAsType(source, R.id.tv_choose_spec, "field 'tvChooseSpec'", TextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryGoodsAdapter.GridViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already set the
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryGoodLogo = null;
    target.tvSale = null;
    target.tvHot = null;
    target.tvNew = null;
    target.tvCatoGoodsName = null;
    target.tvCatoGoodsPrice = null;
    target.tvChooseSpec = null;
    target.tvBatch = null;
  }
}
