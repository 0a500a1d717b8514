/*
 * Assigns the eight views of an OrderAfterAdapter.ViewHolder from the row view by id, and unbind
 * clears them. The lookups run in order. If any id is missing or a view's type differs,
 * construction throws and no later field is set.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class OrderAfterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderAfterAdapter.ViewHolder target;

  public OrderAfterAdapter$ViewHolder_ViewBinding(OrderAfterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field names go into the messages, so a failed lookup shows which view was missing or of
    // the wrong type.
    target.repairGoodLogo = Utils.findRequiredViewAsType(source, R.id.repair_good_logo, "field 'repairGoodLogo'", ImageView.class);
    target.repairGoodName = Utils.findRequiredViewAsType(source, R.id.repair_good_name, "field 'repairGoodName'", TextView.class);
    target.repairGoodNum = Utils.findRequiredViewAsType(source, R.id.repair_good_num, "field 'repairGoodNum'", TextView.class);
    target.orderIsRepair = Utils.findRequiredViewAsType(source, R.id.order_is_repair, "field 'orderIsRepair'", TextView.class);
    // apply_repair must be a Button in the layout, not just any view, or this lookup fails.
    target.applyRepair = Utils.findRequiredViewAsType(source, R.id.apply_repair, "field 'applyRepair'", Button.class);
    target.orderSn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'orderSn'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.rlGood = Utils.findRequiredViewAsType(source, R.id.rl_good, "field 'rlGood'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderAfterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, a repeat unbind hits the check above and throws.
    this.target = null;

    target.repairGoodLogo = null;
    target.repairGoodName = null;
    target.repairGoodNum = null;
    target.orderIsRepair = null;
    target.applyRepair = null;
    target.orderSn = null;
    target.orderTime = null;
    target.rlGood = null;
  }
}
