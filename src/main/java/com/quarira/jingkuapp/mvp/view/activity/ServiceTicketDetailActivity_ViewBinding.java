/*
 * Connects a ServiceTicketDetailActivity to its layout. The constructor looks up eleven views by
 * id under a root and assigns them to the activity's fields. Clicks on the back image and the
 * apply_cancel button go through debouncing listeners to the activity's onViewClicked. unbind,
 * allowed once, nulls those fields and detaches both listeners through the two view references
 * kept here.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class ServiceTicketDetailActivity_ViewBinding implements Unbinder {
  private ServiceTicketDetailActivity target;

  /**
   * Kept apart from the activity's imgBack field so unbind can remove the listener after that
   * field has been nulled. viewApplyCancel serves the apply_cancel button the same way.
   */
  private View viewImgBack;

  private View viewApplyCancel;

  public ServiceTicketDetailActivity_ViewBinding(ServiceTicketDetailActivity target) {
    // Binds against the window's decor view, so it only works once the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view class throws IllegalStateException from Butter Knife's Utils at
   * that lookup, leaving the remaining fields unset.
   */
  public ServiceTicketDetailActivity_ViewBinding(final ServiceTicketDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serviceTicketSn = Utils.findRequiredViewAsType(source, R.id.service_ticket_sn, "field 'serviceTicketSn'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.ticketAddTime = Utils.findRequiredViewAsType(source, R.id.ticket_add_time, "field 'ticketAddTime'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.rlTicketBottom = Utils.findRequiredViewAsType(source, R.id.rl_ticket_bottom, "field 'rlTicketBottom'", RelativeLayout.class);
    target.rvTicketStatus = Utils.findRequiredViewAsType(source, R.id.rv_ticket_status, "field 'rvTicketStatus'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.apply_cancel, "field 'applyCancel' and method 'onViewClicked'");
    target.applyCancel = Utils.castView(view, R.id.apply_cancel, "field 'applyCancel'", Button.class);
    viewApplyCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nscDetail is checked against the AndroidX NestedScrollView class, so a layout using another
    // scroll container under this id fails the cast here.
    target.nscDetail = Utils.findRequiredViewAsType(source, R.id.nsc_detail, "field 'nscDetail'", NestedScrollView.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ServiceTicketDetailActivity target = this.target;
    // A second unbind finds target already null and throws, because the view references below were
    // nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.serviceTicketSn = null;
    target.note = null;
    target.ticketAddTime = null;
    target.rvPic = null;
    target.rlTicketBottom = null;
    target.rvTicketStatus = null;
    target.applyCancel = null;
    target.nscDetail = null;
    target.layoutParent = null;
    target.rlTop = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewApplyCancel.setOnClickListener(null);
    viewApplyCancel = null;
  }
}
