/*
 * Finds the brand image and brand name views inside a brand row's source view and assigns them to
 * the holder's fields, failing if either id is absent. unbind sets both fields to null and throws
 * if it is called a second time.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class HomeBrandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeBrandAdapter.ViewHolder target;

  public HomeBrandAdapter$ViewHolder_ViewBinding(HomeBrandAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgBrand = Utils.findRequiredViewAsType(source, R.id.img_brand, "field 'imgBrand'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeBrandAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBrand = null;
    target.tvBrandName = null;
  }
}
