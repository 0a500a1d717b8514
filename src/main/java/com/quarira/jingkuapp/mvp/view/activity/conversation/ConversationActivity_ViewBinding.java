/*
 * Wires ConversationActivity's twelve view fields and its three click targets from a source view,
 * and undoes all of it in unbind. The back image and the two summary rows each get a debouncing
 * click listener that forwards the clicked view to target.onViewClicked, whose switch picks the
 * action by id. Those three views are also kept in private fields so unbind can detach their
 * listeners.
 */
package com.quarira.jingkuapp.mvp.view.activity.conversation;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor, since target's own
   * fields are nulled first.
   */
  private View imgBackClickable;
  private View rlLogisticsClickable;
  private View rlMessageClickable;

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and castView then throws when the view is
    // not an ImageView; the description string names both the field and the click method for that
    // error text.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickable = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvConvr = Utils.findRequiredViewAsType(source, R.id.rv_convr, "field 'rvConvr'", SwipeMenuRecyclerView.class);
    target.tvLogisticsMsg = Utils.findRequiredViewAsType(source, R.id.tv_logistics_msg, "field 'tvLogisticsMsg'", TextView.class);
    target.tvLogisticsSendTime = Utils.findRequiredViewAsType(source, R.id.tv_logistics_send_time, "field 'tvLogisticsSendTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_logistics, "field 'rlLogistics' and method 'onViewClicked'");
    target.rlLogistics = Utils.castView(view, R.id.rl_logistics, "field 'rlLogistics'", RelativeLayout.class);
    rlLogisticsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMessageMsg = Utils.findRequiredViewAsType(source, R.id.tv_message_msg, "field 'tvMessageMsg'", TextView.class);
    target.tvMessageSendTime = Utils.findRequiredViewAsType(source, R.id.tv_message_send_time, "field 'tvMessageSendTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    rlMessageClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nscConvr = Utils.findRequiredViewAsType(source, R.id.nsc_convr, "field 'nscConvr'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.rlTop = null;
    target.rvConvr = null;
    target.tvLogisticsMsg = null;
    target.tvLogisticsSendTime = null;
    target.rlLogistics = null;
    target.tvMessageMsg = null;
    target.tvMessageSendTime = null;
    target.rlMessage = null;
    target.nscConvr = null;

    // Each listener captures the activity, so detaching them from the retained views here drops
    // that reference along with the view fields.
    imgBackClickable.setOnClickListener(null);
    imgBackClickable = null;
    rlLogisticsClickable.setOnClickListener(null);
    rlLogisticsClickable = null;
    rlMessageClickable.setOnClickListener(null);
    rlMessageClickable = null;
  }
}
