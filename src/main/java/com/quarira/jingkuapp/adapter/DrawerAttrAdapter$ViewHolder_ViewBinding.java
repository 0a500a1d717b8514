/*
 * Fills the view fields of a DrawerAttrAdapter.ViewHolder from an inflated section view, and
 * clears them on unbind. The two price TextWatcher fields are not views, so they are neither
 * looked up here nor cleared. The constructor must have stored the target before unbind runs, and
 * unbind works only once.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DrawerAttrAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DrawerAttrAdapter.ViewHolder target;

  public DrawerAttrAdapter$ViewHolder_ViewBinding(DrawerAttrAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup casts the found view to the field's type. A missing id or a wrong type fails
    // with the quoted field name in the message.
    target.tvAttrName = Utils.findRequiredViewAsType(source, R.id.tv_attr_name, "field 'tvAttrName'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.imgAll = Utils.findRequiredViewAsType(source, R.id.img_all, "field 'imgAll'", ImageView.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    target.llAttrTitle = Utils.findRequiredViewAsType(source, R.id.ll_attr_title, "field 'llAttrTitle'", LinearLayout.class);
    target.llPriceRange = Utils.findRequiredViewAsType(source, R.id.ll_price_range, "field 'llPriceRange'", LinearLayout.class);
    target.etFilterMinPrice = Utils.findRequiredViewAsType(source, R.id.et_filter_min_price, "field 'etFilterMinPrice'", EditText.class);
    target.etFilterMaxPrice = Utils.findRequiredViewAsType(source, R.id.et_filter_max_price, "field 'etFilterMaxPrice'", EditText.class);
    target.tflAttrContent = Utils.findRequiredViewAsType(source, R.id.tfl_attr_content, "field 'tflAttrContent'", TagFlowLayout.class);
    // The nested RecyclerView is needed even for sections that never show it, because the lookup
    // is required.
    target.rvFilterChild = Utils.findRequiredViewAsType(source, R.id.rv_filter_child, "field 'rvFilterChild'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DrawerAttrAdapter.ViewHolder target = this.target;
    // Clearing the stored target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttrName = null;
    target.tvAll = null;
    target.imgAll = null;
    target.rlAll = null;
    target.llAttrTitle = null;
    target.llPriceRange = null;
    target.etFilterMinPrice = null;
    target.etFilterMaxPrice = null;
    target.tflAttrContent = null;
    target.rvFilterChild = null;
  }
}
