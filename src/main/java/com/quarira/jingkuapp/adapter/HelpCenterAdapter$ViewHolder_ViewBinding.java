/*
 * Binds the four views of one HelpCenterAdapter category row (logo, name, title layout and child
 * list) into the holder's fields. The constructor resolves each id against the row view and checks
 * its class, so a layout mismatch fails there with the field named. unbind may run only once: it
 * clears the stored target, nulls each field and throws if the target is already gone.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class HelpCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpCenterAdapter.ViewHolder target;

  public HelpCenterAdapter$ViewHolder_ViewBinding(HelpCenterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.catLogo = Utils.findRequiredViewAsType(source, R.id.cat_logo, "field 'catLogo'", ImageView.class);
    target.catName = Utils.findRequiredViewAsType(source, R.id.cat_name, "field 'catName'", TextView.class);
    // catTitle must be a RelativeLayout in item_help_center, or the class check fails.
    target.catTitle = Utils.findRequiredViewAsType(source, R.id.cat_title, "field 'catTitle'", RelativeLayout.class);
    target.rvHelpCategoryChild = Utils.findRequiredViewAsType(source, R.id.rv_help_category_child, "field 'rvHelpCategoryChild'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HelpCenterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catLogo = null;
    target.catName = null;
    target.catTitle = null;
    target.rvHelpCategoryChild = null;
  }
}
