/*
 * Connects the four view fields of MirrorProcessOrderGoodAdapter.ViewHolder to a goods row, and
 * clears them again. ButterKnife.bind in that holder's constructor finds this class by name.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class MirrorProcessOrderGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MirrorProcessOrderGoodAdapter.ViewHolder target;

  @UiThread
  public MirrorProcessOrderGoodAdapter$ViewHolder_ViewBinding(
      MirrorProcessOrderGoodAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type.
    target.goodLogo = Utils.findRequiredViewAsType(source, R.id.iv_good_logo, "field 'goodLogo'", ImageView.class);
    target.goodSn = Utils.findRequiredViewAsType(source, R.id.tv_good_sn, "field 'goodSn'", TextView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'goodName'", TextView.class);
    target.goodNumber = Utils.findRequiredViewAsType(source, R.id.tv_good_number, "field 'goodNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MirrorProcessOrderGoodAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's view references.
    target.goodLogo = null;
    target.goodSn = null;
    target.goodName = null;
    target.goodNumber = null;
  }
}
