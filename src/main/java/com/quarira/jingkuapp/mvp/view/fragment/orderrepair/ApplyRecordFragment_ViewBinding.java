/*
 * Connects ApplyRecordFragment's annotated fields to views found by id in the given root view, and
 * routes clicks on cancel_search to onViewClicked. The constructor needs the inflated layout,
 * because each lookup is required and throws if the id is missing or the view has another type.
 * unbind later clears the same fields and the click listener, so the fragment no longer holds
 * those views.
 */
package com.quarira.jingkuapp.mvp.view.fragment.orderrepair;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApplyRecordFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind treats null as the marker that the bindings are already cleared.
   */
  private ApplyRecordFragment target;

  /**
   * Kept separately so unbind can detach the click listener after target.cancelSearch has already
   * been set to null.
   */
  private View cancelSearchView;

  @UiThread
  public ApplyRecordFragment_ViewBinding(final ApplyRecordFragment target, View source) {
    this.target = target;

    target.goodSearch = Utils.findRequiredViewAsType(source, R.id.good_search, "field 'goodSearch'", EditText.class);
    target.llJumpSearch = Utils.findRequiredViewAsType(source, R.id.ll_jump_search, "field 'llJumpSearch'", LinearLayout.class);
    View view;
    // Looked up once as a plain View, so the same instance serves both the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.cancel_search, "field 'cancelSearch' and method 'onViewClicked'");
    target.cancelSearch = Utils.castView(view, R.id.cancel_search, "field 'cancelSearch'", TextView.class);
    cancelSearchView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAfterSearch = Utils.findRequiredViewAsType(source, R.id.ll_after_search, "field 'llAfterSearch'", LinearLayout.class);
    target.rvApplyRecord = Utils.findRequiredViewAsType(source, R.id.rv_apply_record, "field 'rvApplyRecord'", RecyclerView.class);
    target.srlApplicationRecord = Utils.findRequiredViewAsType(source, R.id.srl_application_record, "field 'srlApplicationRecord'", SmartRefreshLayout.class);
    target.ivEmptyPage = Utils.findRequiredViewAsType(source, R.id.iv_empty_page, "field 'ivEmptyPage'", ImageView.class);
    target.tvEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_empty_name, "field 'tvEmptyName'", TextView.class);
    target.rlEmptyPage = Utils.findRequiredViewAsType(source, R.id.rl_empty_page, "field 'rlEmptyPage'", RelativeLayout.class);
    target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_page_num, "field 'tvPageNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRecordFragment target = this.target;
    // A second unbind throws rather than passing quietly, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodSearch = null;
    target.llJumpSearch = null;
    target.cancelSearch = null;
    target.llAfterSearch = null;
    target.rvApplyRecord = null;
    target.srlApplicationRecord = null;
    target.ivEmptyPage = null;
    target.tvEmptyName = null;
    target.rlEmptyPage = null;
    target.tvPageNum = null;

    // Removing the listener drops the link from the view back to the fragment held by the
    // anonymous listener.
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
