/*
 * Wires the four view fields of an ApplyGoodsAdapter.ViewHolder to the views in its row and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus the _ViewBinding suffix, so renaming either side breaks the lookup.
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
import com.quarira.jingkuapp.widget.AddSubView;

public class ApplyGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyGoodsAdapter.ViewHolder target;

  @UiThread
  public ApplyGoodsAdapter$ViewHolder_ViewBinding(ApplyGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the given
    // class. The quoted string names the field in that error.
    target.repairGoodLogo = Utils.findRequiredViewAsType(source, R.id.repair_good_logo, "field 'repairGoodLogo'", ImageView.class);
    target.repairGoodName = Utils.findRequiredViewAsType(source, R.id.repair_good_name, "field 'repairGoodName'", TextView.class);
    target.repairGoodPrice = Utils.findRequiredViewAsType(source, R.id.repair_good_price, "field 'repairGoodPrice'", TextView.class);
    target.asvRepairGoods = Utils.findRequiredViewAsType(source, R.id.asv_repair_goods, "field 'asvRepairGoods'", AddSubView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyGoodsAdapter.ViewHolder target = this.target;
    // Unbinding works once only: target is dropped first, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repairGoodLogo = null;
    target.repairGoodName = null;
    target.repairGoodPrice = null;
    target.asvRepairGoods = null;
  }
}
