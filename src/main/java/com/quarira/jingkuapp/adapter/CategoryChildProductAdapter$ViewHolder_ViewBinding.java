/*
 * Binds the logo image view and name text view of one category row into a
 * CategoryChildProductAdapter.ViewHolder, casting each to its field's type. Either lookup throws
 * if its id is missing from the row. unbind() nulls the target first, so a repeated call throws.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class CategoryChildProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryChildProductAdapter.ViewHolder target;

  public CategoryChildProductAdapter$ViewHolder_ViewBinding(CategoryChildProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.childGoodsLogo = Utils.findRequiredViewAsType(source, R.id.child_goods_logo, "field 'childGoodsLogo'", ImageView.class);
    target.tvChildGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_child_goods_name, "field 'tvChildGoodsName'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryChildProductAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childGoodsLogo = null;
    target.tvChildGoodsName = null;
  }
}
