/*
 * ButterKnife view binding for AfterSaleFragment. The constructor looks up each view by id in the
 * inflated layout, casts it and assigns it to the fragment's field. It also gives three of the
 * views debounced click listeners that call onViewClicked. unbind nulls those fields and removes
 * the listeners, and it may run only once.
 */
package com.quarira.jingkuapp.mvp.view.fragment.orderrepair;

import android.view.View;
import android.widget.EditText;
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

public class AfterSaleFragment_ViewBinding implements Unbinder {
  private AfterSaleFragment target;

  /**
   * Views with click listeners are kept here so unbind can detach them after the fragment's fields
   * are cleared.
   */
  private View goodSearchView;
  private View llJumpSearchView;
  private View cancelSearchView;

  public AfterSaleFragment_ViewBinding(final AfterSaleFragment target, View source) {
    this.target = target;

    View view;
    // Fails with this description, which names the field and the method, if the layout lacks the
    // id.
    view = Utils.findRequiredView(source, R.id.good_search, "field 'goodSearch' and method 'onViewClicked'");
    target.goodSearch = Utils.castView(view, R.id.good_search, "field 'goodSearch'", EditText.class);
    goodSearchView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jump_search, "field 'llJumpSearch' and method 'onViewClicked'");
    target.llJumpSearch = Utils.castView(view, R.id.ll_jump_search, "field 'llJumpSearch'", LinearLayout.class);
    llJumpSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_search, "field 'cancelSearch' and method 'onViewClicked'");
    target.cancelSearch = Utils.castView(view, R.id.cancel_search, "field 'cancelSearch'", TextView.class);
    cancelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in a single call and are not kept by the
    // binding.
    target.llAfterSearch = Utils.findRequiredViewAsType(source, R.id.ll_after_search, "field 'llAfterSearch'", LinearLayout.class);
    target.rvAfterSales = Utils.findRequiredViewAsType(source, R.id.rv_after_sales, "field 'rvAfterSales'", RecyclerView.class);
    target.applyParentLayout = Utils.findRequiredViewAsType(source, R.id.apply_parent_layout, "field 'applyParentLayout'", RelativeLayout.class);
    target.srlAfterSales = Utils.findRequiredViewAsType(source, R.id.srl_after_sales, "field 'srlAfterSales'", SmartRefreshLayout.class);
    target.ivEmptyPage = Utils.findRequiredViewAsType(source, R.id.iv_empty_page, "field 'ivEmptyPage'", ImageView.class);
    target.tvEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_empty_name, "field 'tvEmptyName'", TextView.class);
    target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_page_num, "field 'tvPageNum'", TextView.class);
    target.rlEmptyPage = Utils.findRequiredViewAsType(source, R.id.rl_empty_page, "field 'rlEmptyPage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws instead of clearing twice.
    AfterSaleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodSearch = null;
    target.llJumpSearch = null;
    target.cancelSearch = null;
    target.llAfterSearch = null;
    target.rvAfterSales = null;
    target.applyParentLayout = null;
    target.srlAfterSales = null;
    target.ivEmptyPage = null;
    target.tvEmptyName = null;
    target.tvPageNum = null;
    target.rlEmptyPage = null;

    goodSearchView.setOnClickListener(null);
    goodSearchView = null;
    llJumpSearchView.setOnClickListener(null);
    llJumpSearchView = null;
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
