/*
 * Assigns MemberCenterActivity's view fields from views found under a source view, and routes
 * clicks on the back image to onViewClicked. unbind reverses both. The one-argument constructor
 * uses the window's decor view as the source. Every lookup is required, so a missing id fails when
 * the binding is built. The back view is kept in imgBackView so unbind can detach its click
 * listener.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class MemberCenterActivity_ViewBinding implements Unbinder {
  private MemberCenterActivity target;

  private View imgBackView;

  public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the imgBack field, via castView, and the click listener, so the view
    // is found only once.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double tap
    // does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'userAvatar'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userIntegral = Utils.findRequiredViewAsType(source, R.id.user_integral, "field 'userIntegral'", TextView.class);
    target.nowUserIntegral = Utils.findRequiredViewAsType(source, R.id.now_user_integral, "field 'nowUserIntegral'", TextView.class);
    target.nowTotalIntegral = Utils.findRequiredViewAsType(source, R.id.now_total_integral, "field 'nowTotalIntegral'", TextView.class);
    target.intervalBar = Utils.findRequiredViewAsType(source, R.id.interval_bar, "field 'intervalBar'", ProgressBar.class);
    target.rvRanks = Utils.findRequiredViewAsType(source, R.id.rv_ranks, "field 'rvRanks'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MemberCenterActivity target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.userAvatar = null;
    target.userName = null;
    target.userIntegral = null;
    target.nowUserIntegral = null;
    target.nowTotalIntegral = null;
    target.intervalBar = null;
    target.rvRanks = null;

    // Removing the listener drops the anonymous listener's reference to the activity held through
    // target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
