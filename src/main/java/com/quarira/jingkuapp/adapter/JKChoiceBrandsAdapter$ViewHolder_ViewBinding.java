/*
 * Places the logo ImageView and the name and content TextViews from an item's root view into a
 * JKChoiceBrandsAdapter.ViewHolder. On unbind it sets all three fields and the held holder back to
 * null.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class JKChoiceBrandsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JKChoiceBrandsAdapter.ViewHolder target;

  public JKChoiceBrandsAdapter$ViewHolder_ViewBinding(JKChoiceBrandsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the item layout or the view is not of the
    // requested type.
    target.choiceBrandChildLogo = Utils.findRequiredViewAsType(source, R.id.choice_brand_child_logo, "field 'choiceBrandChildLogo'", ImageView.class);
    target.choiceBrandChildName = Utils.findRequiredViewAsType(source, R.id.choice_brand_child_name, "field 'choiceBrandChildName'", TextView.class);
    target.choiceBrandChildContent = Utils.findRequiredViewAsType(source, R.id.choice_brand_child_content, "field 'choiceBrandChildContent'", TextView.class);
  }

  @Override
  public void unbind() {
    JKChoiceBrandsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choiceBrandChildLogo = null;
    target.choiceBrandChildName = null;
    target.choiceBrandChildContent = null;
  }
}
