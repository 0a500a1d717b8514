/*
 * Resolves a subject row's title text, horizontal nav list, ad pager and goods grid from the
 * source view and stores them on the holder. Each lookup fails if the id is missing or the view
 * has another type. unbind clears the target reference first and then the four fields, so calling
 * it twice throws IllegalStateException.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class HomeSubjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSubjectAdapter.ViewHolder target;

  public HomeSubjectAdapter$ViewHolder_ViewBinding(HomeSubjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.rvAndomNav = Utils.findRequiredViewAsType(source, R.id.rv_andom_nav, "field 'rvAndomNav'", RecyclerView.class);
    target.vpAdLogo = Utils.findRequiredViewAsType(source, R.id.vp_ad_logo, "field 'vpAdLogo'", ViewPager.class);
    target.rvAndomGoods = Utils.findRequiredViewAsType(source, R.id.rv_andom_goods, "field 'rvAndomGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeSubjectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectName = null;
    target.rvAndomNav = null;
    target.vpAdLogo = null;
    target.rvAndomGoods = null;
  }
}
