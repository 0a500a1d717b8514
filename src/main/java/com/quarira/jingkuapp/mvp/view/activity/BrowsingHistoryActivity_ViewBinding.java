/*
 * Connects BrowsingHistoryActivity's annotated view fields and its onViewClicked handler to the
 * views of a given root. The constructor finds each view by id, casts it to the field's type and
 * assigns it to the activity. For the four clickable views, it also installs a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses all of this once: it
 * clears the activity's fields and removes the listeners from the views it stored.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class BrowsingHistoryActivity_ViewBinding implements Unbinder {
  private BrowsingHistoryActivity target;

  /**
   * These four fields keep the clickable views so that unbind can detach their listeners after the
   * activity's fields have been nulled.
   */
  private View view2131296925;

  private View view2131298145;

  private View view2131298193;

  private View view2131298463;

  /**
   * Uses the activity window's decor view as the lookup root, so the layout must already be set on
   * the activity, or the required lookups below fail.
   */
  public BrowsingHistoryActivity_ViewBinding(BrowsingHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrowsingHistoryActivity_ViewBinding(final BrowsingHistoryActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and is used in the error raised when the
    // view is missing or of the wrong type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296925 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the view to
    // onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept in a field of
    // this class.
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_all, "field 'tvCheckAll' and method 'onViewClicked'");
    target.tvCheckAll = Utils.castView(view, R.id.tv_check_all, "field 'tvCheckAll'", TextView.class);
    view2131298145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del_history, "field 'tvDelHistory' and method 'onViewClicked'");
    target.tvDelHistory = Utils.castView(view, R.id.tv_del_history, "field 'tvDelHistory'", TextView.class);
    view2131298193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlEmptyPage = Utils.findRequiredViewAsType(source, R.id.rl_empty_page, "field 'rlEmptyPage'", RelativeLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_delete, "field 'tvTitleDelete' and method 'onViewClicked'");
    target.tvTitleDelete = Utils.castView(view, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    view2131298463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNavMore = Utils.findRequiredViewAsType(source, R.id.iv_nav_more, "field 'ivNavMore'", ImageView.class);
    target.srlHistory = Utils.findRequiredViewAsType(source, R.id.srl_history, "field 'srlHistory'", SmartRefreshLayout.class);
    target.ivEmptyPage = Utils.findRequiredViewAsType(source, R.id.iv_empty_page, "field 'ivEmptyPage'", ImageView.class);
    target.tvEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_empty_name, "field 'tvEmptyName'", TextView.class);
    target.tvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.btnToHome = Utils.findRequiredViewAsType(source, R.id.btn_to_home, "field 'btnToHome'", Button.class);
  }

  @Override
  public void unbind() {
    BrowsingHistoryActivity target = this.target;
    // A second call throws, because target has already been set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.imgBack = null;
    target.rvHistory = null;
    target.tvCheckAll = null;
    target.tvDelHistory = null;
    target.rlBottom = null;
    target.rlEmptyPage = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.ivNavMore = null;
    target.srlHistory = null;
    target.ivEmptyPage = null;
    target.tvEmptyName = null;
    target.tvEmptyHint = null;
    target.btnToHome = null;

    // Removing the listeners drops the views' references back to the activity, since each listener
    // holds the target.
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131298145.setOnClickListener(null);
    view2131298145 = null;
    view2131298193.setOnClickListener(null);
    view2131298193 = null;
    view2131298463.setOnClickListener(null);
    view2131298463 = null;
  }
}
