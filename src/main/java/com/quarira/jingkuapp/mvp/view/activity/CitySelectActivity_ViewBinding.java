/*
 * Binds CitySelectActivity's six view fields to the views under a root view using ButterKnife's
 * Utils helpers, and undoes that in unbind. Only the back image gets a debounced click listener,
 * which forwards to the activity's onViewClicked, so it is the one view this object also keeps for
 * unbind to detach.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.widget.ClearEditText;

public class CitySelectActivity_ViewBinding implements Unbinder {
  private CitySelectActivity target;

  private View imgBackView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set; a missing id or
   * wrong view type throws from the lookups below.
   */
  public CitySelectActivity_ViewBinding(CitySelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CitySelectActivity_ViewBinding(final CitySelectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.searchLogo = Utils.findRequiredViewAsType(source, R.id.search_logo, "field 'searchLogo'", ImageView.class);
    target.singleGoodSearch = Utils.findRequiredViewAsType(source, R.id.single_good_search, "field 'singleGoodSearch'", ClearEditText.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CitySelectActivity target = this.target;
    // A second unbind throws here; after the first, the activity's bound fields are null and the
    // back image no longer calls into it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.searchLogo = null;
    target.singleGoodSearch = null;
    target.top = null;
    target.rvAddress = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
