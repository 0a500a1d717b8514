/*
 * Connects CartFragment's annotated fields to views found under a given root and routes seven
 * clickable views to the fragment's single onViewClicked method. The constructor looks up each
 * view by ID and casts it to its field's type. For every clickable one, it also keeps a private
 * reference and attaches a debouncing listener. unbind reverses this in two passes: first clearing
 * every fragment field, then detaching listeners through the kept references. It then refuses to
 * run a second time.
 */
package com.quarira.jingkuapp.mvp.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as released.
   */
  private CartFragment target;

  /**
   * Each of these seven fields holds a clickable view so its listener can still be removed after
   * the fragment's own field is nulled.
   */
  private View btnCloseView;

  private View btnToFocusView;

  private View btnDeleteView;

  private View tvManageView;

  private View tvTotalSelectView;

  private View ivCartBackView;

  private View btnToHomeView;

  /**
   * source must contain every ID below. Any missing ID or wrong view type throws during
   * construction, so layout changes must stay in step with these lookups.
   */
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines lookup and cast for fields that need no click handling.
    target.cbTotalSelect = Utils.findRequiredViewAsType(source, R.id.cb_total_select, "field 'cbTotalSelect'", CheckBox.class);
    target.rlCartPrice = Utils.findRequiredViewAsType(source, R.id.rl_cart_price, "field 'rlCartPrice'", RelativeLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // Clickable views are fetched untyped first so the same View object can be kept, cast into the
    // field, and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", Button.class);
    btnCloseView = view;
    // Every listener forwards to the same onViewClicked, which must tell the seven sources apart
    // by view ID. Debouncing drops taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_focus, "field 'btnToFocus' and method 'onViewClicked'");
    target.btnToFocus = Utils.castView(view, R.id.btn_to_focus, "field 'btnToFocus'", Button.class);
    btnToFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llManage = Utils.findRequiredViewAsType(source, R.id.ll_manage, "field 'llManage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
    // tvManage is a TextView yet is wired like the buttons; any view type can carry the shared
    // click handler.
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onViewClicked'");
    target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
    tvManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCartTitle = Utils.findRequiredViewAsType(source, R.id.rl_cart_title, "field 'rlCartTitle'", RelativeLayout.class);
    target.rvCart = Utils.findRequiredViewAsType(source, R.id.rv_cart, "field 'rvCart'", RecyclerView.class);
    // Same pattern for tvTotalSelect. The cbTotalSelect checkbox bound above has no listener here.
    view = Utils.findRequiredView(source, R.id.tv_total_select, "field 'tvTotalSelect' and method 'onViewClicked'");
    target.tvTotalSelect = Utils.castView(view, R.id.tv_total_select, "field 'tvTotalSelect'", TextView.class);
    tvTotalSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cartName = Utils.findRequiredViewAsType(source, R.id.cart_name, "field 'cartName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cart_back, "field 'ivCartBack' and method 'onViewClicked'");
    target.ivCartBack = Utils.castView(view, R.id.iv_cart_back, "field 'ivCartBack'", ImageView.class);
    ivCartBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pull-to-refresh container comes from the SmartRefreshLayout library and is cast like any
    // other view.
    target.srlCart = Utils.findRequiredViewAsType(source, R.id.srl_cart, "field 'srlCart'", SmartRefreshLayout.class);
    target.statusBarView = Utils.findRequiredViewAsType(source, R.id.status_bar_view, "field 'statusBarView'", RelativeLayout.class);
    target.ivEmptyPage = Utils.findRequiredViewAsType(source, R.id.iv_empty_page, "field 'ivEmptyPage'", ImageView.class);
    target.tvEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_empty_name, "field 'tvEmptyName'", TextView.class);
    target.tvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    // btnToHome is the last clickable view bound; the empty-page views around it are plain
    // lookups.
    view = Utils.findRequiredView(source, R.id.btn_to_home, "field 'btnToHome' and method 'onViewClicked'");
    target.btnToHome = Utils.castView(view, R.id.btn_to_home, "field 'btnToHome'", Button.class);
    btnToHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlEmptyPage = Utils.findRequiredViewAsType(source, R.id.rl_empty_page, "field 'rlEmptyPage'", RelativeLayout.class);
    target.tvGrossPrice = Utils.findRequiredViewAsType(source, R.id.tv_gross_price, "field 'tvGrossPrice'", TextView.class);
    target.tvReducePrice = Utils.findRequiredViewAsType(source, R.id.tv_reduce_price, "field 'tvReducePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before cleanup, so the guard above
    // catches any later call.
    CartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All view fields are nulled so the fragment no longer references its views once they are
    // released.
    target.cbTotalSelect = null;
    target.rlCartPrice = null;
    target.tvTotalPrice = null;
    target.btnClose = null;
    target.btnToFocus = null;
    target.llManage = null;
    target.btnDelete = null;
    target.rlBottom = null;
    target.tvShopNum = null;
    target.tvManage = null;
    target.rlCartTitle = null;
    target.rvCart = null;
    target.tvTotalSelect = null;
    target.cartName = null;
    target.ivCartBack = null;
    target.srlCart = null;
    target.statusBarView = null;
    target.ivEmptyPage = null;
    target.tvEmptyName = null;
    target.tvEmptyHint = null;
    target.btnToHome = null;
    target.rlEmptyPage = null;
    target.tvGrossPrice = null;
    target.tvReducePrice = null;

    // Listeners are detached through the kept references, then those references are cleared too.
    // Skipping this would leave each view holding a listener that captures the fragment.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnToFocusView.setOnClickListener(null);
    btnToFocusView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    tvManageView.setOnClickListener(null);
    tvManageView = null;
    tvTotalSelectView.setOnClickListener(null);
    tvTotalSelectView = null;
    ivCartBackView.setOnClickListener(null);
    ivCartBackView = null;
    btnToHomeView.setOnClickListener(null);
    btnToHomeView = null;
  }
}
