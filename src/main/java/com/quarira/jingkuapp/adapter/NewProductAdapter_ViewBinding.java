/*
 * Links a NewProductAdapter's five view fields to the views with matching ids inside a given view,
 * and clears them again on unbind.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class NewProductAdapter_ViewBinding implements Unbinder {
  private NewProductAdapter target;

  public NewProductAdapter_ViewBinding(NewProductAdapter target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view is of another type,
    // and the message names the field.
    target.brandLogo = Utils.findRequiredViewAsType(source, R.id.brand_logo, "field 'brandLogo'", ImageView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", TextView.class);
    target.brandType = Utils.findRequiredViewAsType(source, R.id.brand_type, "field 'brandType'", TextView.class);
    target.llGood = Utils.findRequiredViewAsType(source, R.id.ll_good, "field 'llGood'", LinearLayout.class);
    target.goodNum = Utils.findRequiredViewAsType(source, R.id.good_num, "field 'goodNum'", TextView.class);
  }

  @Override
  public void unbind() {
    NewProductAdapter target = this.target;
    // target is cleared before the fields are, so a second unbind throws here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandLogo = null;
    target.brandName = null;
    target.brandType = null;
    target.llGood = null;
    target.goodNum = null;
  }
}
