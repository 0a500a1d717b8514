/*
 * Connects UserBonusFragment's view fields to the views in its layout and releases them when
 * unbind is called. The constructor finds and type-checks every view before the fragment uses it.
 * unbind may be called only once.
 */
package com.quarira.jingkuapp.mvp.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserBonusFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; a null value means unbind has already run.
   */
  private UserBonusFragment target;

  public UserBonusFragment_ViewBinding(UserBonusFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong class, so a
    // layout change shows up as soon as the fragment binds.
    target.rvBonus = Utils.findRequiredViewAsType(source, R.id.rv_bonus, "field 'rvBonus'", RecyclerView.class);
    target.ivEmptyPage = Utils.findRequiredViewAsType(source, R.id.iv_empty_page, "field 'ivEmptyPage'", ImageView.class);
    target.tvEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyName'", TextView.class);
    target.rlEmptyPage = Utils.findRequiredViewAsType(source, R.id.rl_empty_page, "field 'rlEmptyPage'", RelativeLayout.class);
    target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_bonus_page_num, "field 'tvPageNum'", TextView.class);
    target.srlUserBonus = Utils.findRequiredViewAsType(source, R.id.srl_user_bonus, "field 'srlUserBonus'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserBonusFragment target = this.target;
    // Clearing target before the fields are nulled makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBonus = null;
    target.ivEmptyPage = null;
    target.tvEmptyName = null;
    target.rlEmptyPage = null;
    target.tvPageNum = null;
    target.srlUserBonus = null;
  }
}
