/*
 * Connects MainActivity's fields to the views of its layout: the page container, the four bottom
 * tabs with their icons and labels, and the cart count hint. Clicks on the home, category, cart
 * and mine tabs go to target.onViewClicked. Each clickable tab's View is also kept here, so unbind
 * can detach its listener after the target's fields are nulled. unbind may run only once; a second
 * call throws IllegalStateException.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.widget.NoSlideViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MainActivity target;

  /**
   * The four tab containers are stored only so their listeners can be removed in unbind.
   */
  private View viewLlHome;

  private View viewLlCategory;

  private View viewRlCart;

  private View viewLlMine;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The page container must be the app's NoSlideViewPager type; a missing id or wrong type makes
    // the lookup throw.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", NoSlideViewPager.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    // The tab container is required, and its description names both the field and the click method
    // for the error text.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    viewLlHome = view;
    // The debouncing listener drops repeat clicks until its posted re-enable step runs, so a quick
    // double tap switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.img_home, "field 'imgHome'", ImageView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onViewClicked'");
    target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    viewLlCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.img_category, "field 'imgCategory'", ImageView.class);
    // The cart tab is a RelativeLayout, unlike the LinearLayout home, category and mine tabs.
    view = Utils.findRequiredView(source, R.id.rl_cart, "field 'rlCart' and method 'onViewClicked'");
    target.rlCart = Utils.castView(view, R.id.rl_cart, "field 'rlCart'", RelativeLayout.class);
    viewRlCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
    target.imgCart = Utils.findRequiredViewAsType(source, R.id.img_cart, "field 'imgCart'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'onViewClicked'");
    target.llMine = Utils.castView(view, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    viewLlMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMine = Utils.findRequiredViewAsType(source, R.id.img_mine, "field 'imgMine'", ImageView.class);
    // The cart count hint is bound but gets no click handler.
    target.tvCartNumHint = Utils.findRequiredViewAsType(source, R.id.tv_cart_num_hint, "field 'tvCartNumHint'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Stops a second unbind before it reaches the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMain = null;
    target.tvHome = null;
    target.llHome = null;
    target.imgHome = null;
    target.tvCategory = null;
    target.llCategory = null;
    target.imgCategory = null;
    target.rlCart = null;
    target.tvCart = null;
    target.imgCart = null;
    target.tvMine = null;
    target.llMine = null;
    target.imgMine = null;
    target.tvCartNumHint = null;

    // Removing each listener breaks the reference from the retained tab view back to the target.
    viewLlHome.setOnClickListener(null);
    viewLlHome = null;
    viewLlCategory.setOnClickListener(null);
    viewLlCategory = null;
    viewRlCart.setOnClickListener(null);
    viewRlCart = null;
    viewLlMine.setOnClickListener(null);
    viewLlMine = null;
  }
}
