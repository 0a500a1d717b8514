/*
 * Binds seven views of the machining order screen into the activity's fields through ButterKnife
 * and clears them again on unbind. It attaches no click listeners.
 */
package com.quarira.jingkuapp.mvp.view.activity.machining;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.widget.BottomCircleLinearLayout;
import com.quarira.jingkuapp.widget.PersonalViewpager;

public class SubmitMachiningOrderActivity_ViewBinding implements Unbinder {
  private SubmitMachiningOrderActivity target;

  public SubmitMachiningOrderActivity_ViewBinding(SubmitMachiningOrderActivity target) {
    // Uses the window's decor view as the lookup root. The activity's content view must already be
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitMachiningOrderActivity_ViewBinding(SubmitMachiningOrderActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing from the layout or
    // the view is not of the named type. The imgBack field is bound to the id img_left.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.btnOperation = Utils.findRequiredViewAsType(source, R.id.btn_operation, "field 'btnOperation'", Button.class);
    target.llBottomDot = Utils.findRequiredViewAsType(source, R.id.ll_bottom_dot, "field 'llBottomDot'", BottomCircleLinearLayout.class);
    target.vpOrderInfo = Utils.findRequiredViewAsType(source, R.id.vp_order_info, "field 'vpOrderInfo'", PersonalViewpager.class);
    target.tvMachiningCosts = Utils.findRequiredViewAsType(source, R.id.tv_machining_costs, "field 'tvMachiningCosts'", TextView.class);
    target.rlSelectBonus = Utils.findRequiredViewAsType(source, R.id.rl_select_bonus, "field 'rlSelectBonus'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SubmitMachiningOrderActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.btnOperation = null;
    target.llBottomDot = null;
    target.vpOrderInfo = null;
    target.tvMachiningCosts = null;
    target.rlSelectBonus = null;
  }
}
