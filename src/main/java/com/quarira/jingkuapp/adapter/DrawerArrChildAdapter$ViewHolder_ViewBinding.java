/*
 * Fills the view fields of a DrawerArrChildAdapter.ViewHolder from an inflated item view, and
 * clears them again on unbind. The constructor does all the lookups and keeps the holder so that
 * unbind can clear the same object later.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DrawerArrChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DrawerArrChildAdapter.ViewHolder target;

  public DrawerArrChildAdapter$ViewHolder_ViewBinding(DrawerArrChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the item view or its view has another
    // type; the quoted text names the field in that error.
    target.tvAttrName = Utils.findRequiredViewAsType(source, R.id.tv_attr_name, "field 'tvAttrName'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.llAttrTitle = Utils.findRequiredViewAsType(source, R.id.ll_attr_title, "field 'llAttrTitle'", LinearLayout.class);
    target.tflAttrContent = Utils.findRequiredViewAsType(source, R.id.tfl_attr_content, "field 'tflAttrContent'", TagFlowLayout.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DrawerArrChildAdapter.ViewHolder target = this.target;
    // The held target doubles as a one-time flag, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttrName = null;
    target.tvAll = null;
    target.llAttrTitle = null;
    target.tflAttrContent = null;
    target.ivAll = null;
    target.rlAll = null;
  }
}
