/*
 * Binds the two views of an OrderGoodAdapter.MoreViewHolder to its item view and clears them
 * again. The constructor looks up each view by id and type, and fails if one is absent. unbind
 * then nulls both fields and may run only once.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class OrderGoodAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private OrderGoodAdapter.MoreViewHolder target;

  public OrderGoodAdapter$MoreViewHolder_ViewBinding(OrderGoodAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    target.rvGoodImg = Utils.findRequiredViewAsType(source, R.id.rv_good_img, "field 'rvGoodImg'", RecyclerView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderGoodAdapter.MoreViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGoodImg = null;
    target.tvGoodsNum = null;
  }
}
