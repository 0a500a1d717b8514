/*
 * Connects SelectEyeglassActivity's annotated fields to views found under a root view. Clicks on
 * img_back and btn_operation are sent to onViewClicked through debouncing listeners. The
 * one-argument constructor binds against the activity window's decor view. unbind clears every
 * bound field and both click listeners. It throws if called again, because target is nulled on the
 * first call.
 */
package com.quarira.jingkuapp.mvp.view.activity.machining;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class SelectEyeglassActivity_ViewBinding implements Unbinder {
  private SelectEyeglassActivity target;

  /**
   * Holds the back-arrow view so unbind can detach its click listener.
   */
  private View view2131296925;

  /**
   * Holds the operation button for the same reason. This button triggers lens submission in the
   * activity.
   */
  private View view2131296477;

  public SelectEyeglassActivity_ViewBinding(SelectEyeglassActivity target) {
    // Using the decor view makes every lookup search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SelectEyeglassActivity_ViewBinding(final SelectEyeglassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and this description names the field and
    // method involved.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // tv_title_delete is bound as a field only and gets no click listener in this class.
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvEyeglass = Utils.findRequiredViewAsType(source, R.id.rv_eyeglass, "field 'rvEyeglass'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_operation, "field 'btnOperation' and method 'onViewClicked'");
    target.btnOperation = Utils.castView(view, R.id.btn_operation, "field 'btnOperation'", Button.class);
    view2131296477 = view;
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked, which
    // keeps fast taps from firing the same action repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEmptyPage = Utils.findRequiredViewAsType(source, R.id.iv_empty_page, "field 'ivEmptyPage'", ImageView.class);
    target.tvEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_empty_name, "field 'tvEmptyName'", TextView.class);
    target.rlEmptyPage = Utils.findRequiredViewAsType(source, R.id.rl_empty_page, "field 'rlEmptyPage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectEyeglassActivity target = this.target;
    // Clearing target first is what makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.rlTop = null;
    target.rvEyeglass = null;
    target.btnOperation = null;
    target.ivEmptyPage = null;
    target.tvEmptyName = null;
    target.rlEmptyPage = null;

    // Removing the listeners releases their references to the activity, which they captured as
    // target.
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
  }
}
