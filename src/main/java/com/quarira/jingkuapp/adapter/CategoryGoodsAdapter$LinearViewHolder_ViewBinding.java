/*
 * Runs the same lookup-and-release cycle for the list-style goods card. The constructor resolves
 * eleven views by id into LinearViewHolder fields, and unbind nulls every one of them and drops
 * the holder reference. An absent id or a mismatched view class makes findRequiredViewAsType throw
 * during construction, so the inflated layout must contain every id used here.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class CategoryGoodsAdapter$LinearViewHolder_ViewBinding implements Unbinder {
  private CategoryGoodsAdapter.LinearViewHolder target;

  public CategoryGoodsAdapter$LinearViewHolder_ViewBinding(CategoryGoodsAdapter.LinearViewHolder target,
      View source) {
    this.target = target;

    target.sdvCattGoods = Utils.findRequiredViewAsType(source, R.id.sdv_catt_goods, "field 'sdvCattGoods'", ImageView.class);
    target.tvSellOut = Utils.findRequiredViewAsType(source, R.id.tv_sell_out, "field 'tvSellOut'", TextView.class);
    // rlPic and llCatGoods are both requested as RelativeLayout, so changing either container to
    // another view class in the layout breaks binding.
    target.rlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
    target.tvCattGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_catt_goods_name, "field 'tvCattGoodsName'", TextView.class);
    target.tvCattGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_catt_goods_price, "field 'tvCattGoodsPrice'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvChooseSpec = Utils.findRequiredViewAsType(source, R.id.tv_choose_spec, "field 'tvChooseSpec'", TextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
    target.llCatGoods = Utils.findRequiredViewAsType(source, R.id.ll_cat_goods, "field 'llCatGoods'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CategoryGoodsAdapter.LinearViewHolder target = this.target;
    // this.target is cleared before the fields are nulled, so a repeated call hits this check and
    // throws rather than touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvCattGoods = null;
    target.tvSellOut = null;
    target.rlPic = null;
    target.tvCattGoodsName = null;
    target.tvCattGoodsPrice = null;
    target.tvSale = null;
    target.tvHot = null;
    target.tvNew = null;
    target.tvChooseSpec = null;
    target.tvBatch = null;
    target.llCatGoods = null;
  }
}
