/*
 * Connects MineAddressActivity's annotated fields to the views in its layout and sends clicks on
 * the back image to onViewClicked. The constructor looks up each required view by id and casts it
 * to the field's type. It keeps the back view so unbind can detach that view's listener. unbind
 * clears every bound field and throws if called a second time.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class MineAddressActivity_ViewBinding implements Unbinder {
  private MineAddressActivity target;

  private View imgBackView;

  @UiThread
  public MineAddressActivity_ViewBinding(MineAddressActivity target) {
    // This form searches the window's decor view, so it needs the activity's content view to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAddressActivity_ViewBinding(final MineAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores a click that follows another too closely, so one tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rgAddressType = Utils.findRequiredViewAsType(source, R.id.rg_address_type, "field 'rgAddressType'", RadioGroup.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.rbCommon = Utils.findRequiredViewAsType(source, R.id.rb_common, "field 'rbCommon'", RadioButton.class);
    target.rbIssuing = Utils.findRequiredViewAsType(source, R.id.rb_issuing, "field 'rbIssuing'", RadioButton.class);
    target.btnOperation = Utils.findRequiredViewAsType(source, R.id.btn_operation, "field 'btnOperation'", Button.class);
    target.ivEmptyPage = Utils.findRequiredViewAsType(source, R.id.iv_empty_page, "field 'ivEmptyPage'", ImageView.class);
    target.tvEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_empty_name, "field 'tvEmptyName'", TextView.class);
    target.rlEmptyPage = Utils.findRequiredViewAsType(source, R.id.rl_empty_page, "field 'rlEmptyPage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAddressActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rgAddressType = null;
    target.top = null;
    target.rvAddress = null;
    target.rbCommon = null;
    target.rbIssuing = null;
    target.btnOperation = null;
    target.ivEmptyPage = null;
    target.tvEmptyName = null;
    target.rlEmptyPage = null;

    // Detaching the listener stops the back view from keeping a reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
