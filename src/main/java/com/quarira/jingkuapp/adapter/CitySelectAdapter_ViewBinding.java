/*
 * Binds three views of a CitySelectAdapter row onto its fields, and unbind nulls them again.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class CitySelectAdapter_ViewBinding implements Unbinder {
  private CitySelectAdapter target;

  public CitySelectAdapter_ViewBinding(CitySelectAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, naming the field
    // in the message.
    target.ivSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_select_status, "field 'ivSelectStatus'", ImageView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.llAddressItem = Utils.findRequiredViewAsType(source, R.id.ll_address_item, "field 'llAddressItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CitySelectAdapter target = this.target;
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelectStatus = null;
    target.tvAddressName = null;
    target.llAddressItem = null;
  }
}
