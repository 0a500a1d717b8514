/*
 * Connects CollectionShopsActivity's view fields to the views in its layout and sends back-button
 * taps to the activity's onViewClicked method. The constructor looks up each view by id under a
 * root view and assigns the typed result to the matching activity field. unbind later nulls those
 * fields and detaches the listener, so it must run after binding and only once.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CollectionShopsActivity_ViewBinding implements Unbinder {
  private CollectionShopsActivity target;

  /**
   * Kept so that unbind can still remove the back button's click listener after the activity's own
   * field has been cleared.
   */
  private View imgBackView;

  public CollectionShopsActivity_ViewBinding(CollectionShopsActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public CollectionShopsActivity_ViewBinding(final CollectionShopsActivity target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, binding fails here with the quoted description instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvStores = Utils.findRequiredViewAsType(source, R.id.rv_stores, "field 'rvStores'", SwipeMenuRecyclerView.class);
    target.srlControl = Utils.findRequiredViewAsType(source, R.id.srl_control, "field 'srlControl'", SmartRefreshLayout.class);
    target.ivEmptyPage = Utils.findRequiredViewAsType(source, R.id.iv_empty_page, "field 'ivEmptyPage'", ImageView.class);
    target.tvEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_empty_name, "field 'tvEmptyName'", TextView.class);
    target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_collection_page_num, "field 'tvPageNum'", TextView.class);
    target.rlEmptyPage = Utils.findRequiredViewAsType(source, R.id.rl_empty_page, "field 'rlEmptyPage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CollectionShopsActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.rlTop = null;
    target.rvStores = null;
    target.srlControl = null;
    target.ivEmptyPage = null;
    target.tvEmptyName = null;
    target.tvPageNum = null;
    target.rlEmptyPage = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
