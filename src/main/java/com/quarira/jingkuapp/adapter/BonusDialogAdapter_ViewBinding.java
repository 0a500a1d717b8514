/*
 * Binds three views of a BonusDialogAdapter row onto its fields, and unbind nulls them again.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class BonusDialogAdapter_ViewBinding implements Unbinder {
  private BonusDialogAdapter target;

  public BonusDialogAdapter_ViewBinding(BonusDialogAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, naming the field
    // in the message.
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    target.llCategoryBg = Utils.findRequiredViewAsType(source, R.id.ll_category_bg, "field 'llCategoryBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BonusDialogAdapter target = this.target;
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryName = null;
    target.ivSelected = null;
    target.llCategoryBg = null;
  }
}
