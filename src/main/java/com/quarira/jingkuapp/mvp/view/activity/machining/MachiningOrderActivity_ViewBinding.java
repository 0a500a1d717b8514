/*
 * Connects MachiningOrderActivity's annotated fields to views found under a root view. Clicks on
 * img_back and tv_title_delete are routed to onViewClicked through debouncing listeners. The
 * one-argument constructor uses the activity window's decor view as the root. unbind nulls every
 * bound field and detaches both click listeners. It can run only once, because target is cleared
 * first.
 */
package com.quarira.jingkuapp.mvp.view.activity.machining;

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

public class MachiningOrderActivity_ViewBinding implements Unbinder {
  private MachiningOrderActivity target;

  /**
   * Holds the clickable view so unbind can remove its listener. The same holds for the second view
   * field.
   */
  private View view2131296925;

  private View view2131298463;

  public MachiningOrderActivity_ViewBinding(MachiningOrderActivity target) {
    // Binding against the decor view means lookups run over the activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public MachiningOrderActivity_ViewBinding(final MachiningOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using this description to name the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296925 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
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
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvMachiningOrder = Utils.findRequiredViewAsType(source, R.id.rv_machining_order, "field 'rvMachiningOrder'", RecyclerView.class);
    target.srlMachiningOrder = Utils.findRequiredViewAsType(source, R.id.srl_machining_order, "field 'srlMachiningOrder'", SmartRefreshLayout.class);
    target.ivEmptyPage = Utils.findRequiredViewAsType(source, R.id.iv_empty_page, "field 'ivEmptyPage'", ImageView.class);
    target.tvEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_empty_name, "field 'tvEmptyName'", TextView.class);
    target.rlEmptyPage = Utils.findRequiredViewAsType(source, R.id.rl_empty_page, "field 'rlEmptyPage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MachiningOrderActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.rlTop = null;
    target.rvMachiningOrder = null;
    target.srlMachiningOrder = null;
    target.ivEmptyPage = null;
    target.tvEmptyName = null;
    target.rlEmptyPage = null;

    // Detaching the listeners drops their references to the activity, which they captured as
    // target.
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131298463.setOnClickListener(null);
    view2131298463 = null;
  }
}
