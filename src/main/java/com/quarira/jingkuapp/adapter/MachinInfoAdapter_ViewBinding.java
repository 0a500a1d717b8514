/*
 * Fills the seven row views used by MachinInfoAdapter straight into fields of the adapter itself,
 * not of a view holder. Each ButterKnife.bind call from covert creates a new binding that
 * overwrites all seven fields with the newly given row's views, and unbind clears them once.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.widget.ClearEditText;

public class MachinInfoAdapter_ViewBinding implements Unbinder {
  /**
   * The target is the whole adapter, so the fields written here are shared by every row. Whichever
   * row was bound last owns them.
   */
  private MachinInfoAdapter target;

  public MachinInfoAdapter_ViewBinding(MachinInfoAdapter target, View source) {
    this.target = target;

    // Each lookup checks the view's type, and ButterKnife's required lookup fails when the layout
    // lacks the id. The item layout must therefore contain all seven views with these classes.
    target.tvInfoKey = Utils.findRequiredViewAsType(source, R.id.tv_info_key, "field 'tvInfoKey'", TextView.class);
    target.ivDeleteOrder = Utils.findRequiredViewAsType(source, R.id.iv_delete_order, "field 'ivDeleteOrder'", ImageView.class);
    target.tvRightValue = Utils.findRequiredViewAsType(source, R.id.tv_right_value, "field 'tvRightValue'", TextView.class);
    target.tvLeftValue = Utils.findRequiredViewAsType(source, R.id.tv_left_value, "field 'tvLeftValue'", TextView.class);
    target.etRightValue = Utils.findRequiredViewAsType(source, R.id.et_right_value, "field 'etRightValue'", ClearEditText.class);
    target.etLeftValue = Utils.findRequiredViewAsType(source, R.id.et_left_value, "field 'etLeftValue'", ClearEditText.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MachinInfoAdapter target = this.target;
    // target is nulled right after this check, so a second unbind throws here instead of nulling
    // the adapter's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfoKey = null;
    target.ivDeleteOrder = null;
    target.tvRightValue = null;
    target.tvLeftValue = null;
    target.etRightValue = null;
    target.etLeftValue = null;
    target.llInfo = null;
  }
}
