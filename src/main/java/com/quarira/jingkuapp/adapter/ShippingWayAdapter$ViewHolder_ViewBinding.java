/*
 * Connects the picture list and the delivery-option flow layout of a ShippingWayAdapter.ViewHolder
 * to their views by id, and nulls both fields on unbind.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ShippingWayAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it, so a second call throws.
   */
  private ShippingWayAdapter.ViewHolder target;

  @UiThread
  public ShippingWayAdapter$ViewHolder_ViewBinding(ShippingWayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or names a view of another class.
    target.rvGoodPictures = Utils.findRequiredViewAsType(source, R.id.rv_good_pictures, "field 'rvGoodPictures'", RecyclerView.class);
    target.flowLayoutShipping = Utils.findRequiredViewAsType(source, R.id.flow_layout_shipping, "field 'flowLayoutShipping'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingWayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGoodPictures = null;
    target.flowLayoutShipping = null;
  }
}
