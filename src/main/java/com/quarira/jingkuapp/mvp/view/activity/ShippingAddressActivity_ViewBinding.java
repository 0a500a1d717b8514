/*
 * Binds the shipping address screen's widgets to fields of ShippingAddressActivity. Each view is
 * looked up by id in a given root view, cast to its expected widget type and stored on the
 * activity. Clicks on the back image and the add-address button are routed to the activity's
 * onViewClicked through a debouncing listener. unbind clears the fields and listeners, and it may
 * run only once per binding.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ShippingAddressActivity_ViewBinding implements Unbinder {
  private ShippingAddressActivity target;

  private View imgBackClickView;

  private View btnAddAddressClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent under source or the view has another type; the
   * quoted description names the field and method in that error.
   */
  public ShippingAddressActivity_ViewBinding(final ShippingAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The raw view is kept only so that unbind can later detach the click listener set on it.
    imgBackClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the view on to
    // onViewClicked, which must tell the two clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are bound straight to their typed fields, and no extra reference
    // is kept.
    target.rbCommon = Utils.findRequiredViewAsType(source, R.id.rb_common, "field 'rbCommon'", RadioButton.class);
    target.rbIssuing = Utils.findRequiredViewAsType(source, R.id.rb_issuing, "field 'rbIssuing'", RadioButton.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_address, "field 'btnAddAddress' and method 'onViewClicked'");
    target.btnAddAddress = Utils.castView(view, R.id.btn_add_address, "field 'btnAddAddress'", Button.class);
    btnAddAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pbRequest = Utils.findRequiredViewAsType(source, R.id.pb_Request, "field 'pbRequest'", ProgressBar.class);
    target.srvAddress = Utils.findRequiredViewAsType(source, R.id.srv_address, "field 'srvAddress'", SwipeMenuRecyclerView.class);
    target.tvTitleAddress = Utils.findRequiredViewAsType(source, R.id.tv_title_address, "field 'tvTitleAddress'", TextView.class);
    target.rgAddressType = Utils.findRequiredViewAsType(source, R.id.rg_address_type, "field 'rgAddressType'", RadioGroup.class);
    target.ivEmptyPage = Utils.findRequiredViewAsType(source, R.id.iv_empty_page, "field 'ivEmptyPage'", ImageView.class);
    target.tvEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_empty_name, "field 'tvEmptyName'", TextView.class);
    target.rlEmptyPage = Utils.findRequiredViewAsType(source, R.id.rl_empty_page, "field 'rlEmptyPage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShippingAddressActivity target = this.target;
    // A null target means unbind already ran; it is cleared before the fields so that a second
    // call fails here instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rbCommon = null;
    target.rbIssuing = null;
    target.top = null;
    target.btnAddAddress = null;
    target.pbRequest = null;
    target.srvAddress = null;
    target.tvTitleAddress = null;
    target.rgAddressType = null;
    target.ivEmptyPage = null;
    target.tvEmptyName = null;
    target.rlEmptyPage = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    btnAddAddressClickView.setOnClickListener(null);
    btnAddAddressClickView = null;
  }
}
