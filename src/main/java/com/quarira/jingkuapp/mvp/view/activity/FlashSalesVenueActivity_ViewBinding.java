/*
 * Connects FlashSalesVenueActivity's annotated fields to the views in its layout and routes taps
 * on the back arrow and the venue poster to onViewClicked. The constructor fills every field from
 * the given root view and fails if a required id is missing or has the wrong type. unbind reverses
 * this by clearing those fields and the two click listeners, and it may be called only once.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quarira.jingkuapp.R;

public class FlashSalesVenueActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as spent.
   */
  private FlashSalesVenueActivity target;

  /**
   * The two views with click listeners are kept so unbind can detach them.
   */
  private View imgBackView;

  private View titleLogoView;

  public FlashSalesVenueActivity_ViewBinding(FlashSalesVenueActivity target) {
    // For an activity the root is its window decor view, so the content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public FlashSalesVenueActivity_ViewBinding(final FlashSalesVenueActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // This debouncing listener drops repeat clicks that arrive before the main thread has handled
    // the first. It then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.tabCategory = Utils.findRequiredViewAsType(source, R.id.tab_category, "field 'tabCategory'", TabLayout.class);
    target.showAllCategory = Utils.findRequiredViewAsType(source, R.id.show_all_category, "field 'showAllCategory'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_logo, "field 'titleLogo' and method 'onViewClicked'");
    target.titleLogo = Utils.castView(view, R.id.title_logo, "field 'titleLogo'", ImageView.class);
    titleLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FlashSalesVenueActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.tabCategory = null;
    target.showAllCategory = null;
    target.navTitle = null;
    target.titleLogo = null;
    target.rvGoods = null;
    target.top = null;

    // Detach the listeners so the views no longer reach the activity through them.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    titleLogoView.setOnClickListener(null);
    titleLogoView = null;
  }
}
