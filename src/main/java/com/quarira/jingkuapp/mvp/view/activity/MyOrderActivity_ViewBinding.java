/*
 * Binds MyOrderActivity's fields to the views in its layout and sends clicks on both the back and
 * more icons to onViewClicked, which tells them apart by view id. Both clickable views are kept so
 * unbind can remove their listeners after clearing the fields.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quarira.jingkuapp.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View imgBackView;

  private View ivNavMoreView;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Looks up views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing; the string names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", TabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
    // The field is a plain View, so no cast is needed.
    target.status_bar_view = Utils.findRequiredView(source, R.id.status_bar_view, "field 'status_bar_view'");
    view = Utils.findRequiredView(source, R.id.iv_nav_more, "field 'ivNavMore' and method 'onViewClicked'");
    target.ivNavMore = Utils.castView(view, R.id.iv_nav_more, "field 'ivNavMore'", ImageView.class);
    ivNavMoreView = view;
    // The same debouncing listener type as the back icon, so a quick double tap on the more icon
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlTop = null;
    target.tvTitleName = null;
    target.tabOrder = null;
    target.vpOrder = null;
    target.status_bar_view = null;
    target.ivNavMore = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    // Both listeners are removed so the views no longer hold the activity.
    ivNavMoreView.setOnClickListener(null);
    ivNavMoreView = null;
  }
}
