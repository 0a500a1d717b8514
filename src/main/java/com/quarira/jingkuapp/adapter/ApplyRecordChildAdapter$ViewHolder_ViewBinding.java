/*
 * Fills the three view fields of an ApplyRecordChildAdapter.ViewHolder from its row and clears
 * them on unbind. ButterKnife.bind in that holder's constructor looks this class up by the
 * holder's binary name with the _ViewBinding suffix.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class ApplyRecordChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyRecordChildAdapter.ViewHolder target;

  @UiThread
  public ApplyRecordChildAdapter$ViewHolder_ViewBinding(ApplyRecordChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a mismatched view class throws here, and the quoted text names the field in
    // the message.
    target.goodLogo = Utils.findRequiredViewAsType(source, R.id.good_logo, "field 'goodLogo'", ImageView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.llGood = Utils.findRequiredViewAsType(source, R.id.ll_good, "field 'llGood'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRecordChildAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodLogo = null;
    target.goodName = null;
    target.llGood = null;
  }
}
