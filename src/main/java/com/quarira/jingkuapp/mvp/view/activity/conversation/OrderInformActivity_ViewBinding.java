/*
 * Connects OrderInformActivity's views to its fields and routes taps on the back image to
 * onViewClicked. Views come from a given root or from the window's decor view. unbind nulls every
 * field and detaches the click listener.
 */
package com.quarira.jingkuapp.mvp.view.activity.conversation;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderInformActivity_ViewBinding implements Unbinder {
  private OrderInformActivity target;

  /**
   * Kept so that unbind can remove the click listener set on the back image.
   */
  private View imgBackView;

  /**
   * Binding against the decor view needs the activity's layout to be inflated into the window
   * first.
   */
  public OrderInformActivity_ViewBinding(OrderInformActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderInformActivity_ViewBinding(final OrderInformActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the imgBack field and the click route, so its error message names
    // both.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // ButterKnife's debouncing listener ignores taps that come in quick succession after one that
    // was handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvOrderInform = Utils.findRequiredViewAsType(source, R.id.rv_order_inform, "field 'rvOrderInform'", RecyclerView.class);
    target.srlServiceOrder = Utils.findRequiredViewAsType(source, R.id.srl_service_order, "field 'srlServiceOrder'", SmartRefreshLayout.class);
    target.ivEmptyPage = Utils.findRequiredViewAsType(source, R.id.iv_empty_page, "field 'ivEmptyPage'", ImageView.class);
    target.tvEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_empty_name, "field 'tvEmptyName'", TextView.class);
    target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_page_num, "field 'tvPageNum'", TextView.class);
    target.rlEmptyPage = Utils.findRequiredViewAsType(source, R.id.rl_empty_page, "field 'rlEmptyPage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderInformActivity target = this.target;
    // A second unbind throws, since the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.rlTop = null;
    target.rvOrderInform = null;
    target.srlServiceOrder = null;
    target.ivEmptyPage = null;
    target.tvEmptyName = null;
    target.tvPageNum = null;
    target.rlEmptyPage = null;

    // Detaching the listener drops its reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
