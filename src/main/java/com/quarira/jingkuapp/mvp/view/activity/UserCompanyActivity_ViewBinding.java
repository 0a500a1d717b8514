/*
 * Binds UserCompanyActivity's four view fields from source and routes img_back clicks to
 * onViewClicked through a debouncing listener; the one-argument constructor binds against the
 * window's decor view. unbind nulls the fields, removes the listener from the kept back view and
 * throws if called a second time.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class UserCompanyActivity_ViewBinding implements Unbinder {
  private UserCompanyActivity target;

  /**
   * Kept so unbind can detach the click listener, which captures target.
   */
  private View imgBackView;

  public UserCompanyActivity_ViewBinding(UserCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserCompanyActivity_ViewBinding(final UserCompanyActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.rvCompany = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rvCompany'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.rvCompany = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
