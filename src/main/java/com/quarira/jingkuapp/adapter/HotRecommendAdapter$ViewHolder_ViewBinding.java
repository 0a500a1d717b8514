/*
 * Copies the hot item's image, name and price views from the source view into the holder's fields,
 * checking each view's type, and sets them back to null on unbind. Because the stored target is
 * cleared first, a repeated unbind throws IllegalStateException instead of running again.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class HotRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotRecommendAdapter.ViewHolder target;

  public HotRecommendAdapter$ViewHolder_ViewBinding(HotRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'ivHot'", ImageView.class);
    target.tvHotName = Utils.findRequiredViewAsType(source, R.id.tv_hot_name, "field 'tvHotName'", TextView.class);
    target.tvHotPrice = Utils.findRequiredViewAsType(source, R.id.tv_hot_price, "field 'tvHotPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    HotRecommendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHot = null;
    target.tvHotName = null;
    target.tvHotPrice = null;
  }
}
