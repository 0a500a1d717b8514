/*
 * Connects MyShareActivity's annotated fields to the views with matching IDs and routes
 * back-button and operation-button clicks to its onViewClicked. The constructor looks up each
 * view, casting where a typed field needs it, and keeps the two clickable views so unbind can
 * detach their listeners after the fields are cleared.
 */
package com.quarira.jingkuapp.mvp.view.activity.share;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class MyShareActivity_ViewBinding implements Unbinder {
  private MyShareActivity target;

  private View imgBackView;

  private View btnOperationView;

  /**
   * Uses the activity window's decor view as the search root, so the layout must already be set
   * before this runs.
   */
  public MyShareActivity_ViewBinding(MyShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyShareActivity_ViewBinding(final MyShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method from this text, if the ID is missing.
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops rapid repeat taps, then passes the view to onViewClicked,
    // which switches on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.llShareTop = Utils.findRequiredViewAsType(source, R.id.ll_share_top, "field 'llShareTop'", LinearLayout.class);
    target.tvRegisterNum = Utils.findRequiredViewAsType(source, R.id.tv_register_num, "field 'tvRegisterNum'", TextView.class);
    target.tvPlaceOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_place_order_num, "field 'tvPlaceOrderNum'", TextView.class);
    target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
    target.llMineInvite = Utils.findRequiredViewAsType(source, R.id.ll_mine_invite, "field 'llMineInvite'", LinearLayout.class);
    target.llRewardRules = Utils.findRequiredViewAsType(source, R.id.ll_reward_rules, "field 'llRewardRules'", LinearLayout.class);
    target.llInviteStep = Utils.findRequiredViewAsType(source, R.id.ll_invite_step, "field 'llInviteStep'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_operation, "field 'btnOperation' and method 'onViewClicked'");
    target.btnOperation = Utils.castView(view, R.id.btn_operation, "field 'btnOperation'", Button.class);
    btnOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyShareActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.rlTop = null;
    target.llShareTop = null;
    target.tvRegisterNum = null;
    target.tvPlaceOrderNum = null;
    target.tvDiscountMoney = null;
    target.llMineInvite = null;
    target.llRewardRules = null;
    target.llInviteStep = null;
    target.btnOperation = null;

    // The kept view references are needed here because the target's fields were just nulled.
    // Removing the listeners drops the lambdas' hold on the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnOperationView.setOnClickListener(null);
    btnOperationView = null;
  }
}
