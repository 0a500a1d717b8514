/*
 * Binds the five views of a company row into a UserCompanyAdapter.ViewHolder by id and releases
 * them again. Construction fills the holder's fields, and a single unbind call nulls them.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class UserCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserCompanyAdapter.ViewHolder target;

  public UserCompanyAdapter$ViewHolder_ViewBinding(UserCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.otherStatus = Utils.findRequiredViewAsType(source, R.id.other_status, "field 'otherStatus'", TextView.class);
    target.imgMineNext = Utils.findRequiredViewAsType(source, R.id.img_mine_next, "field 'imgMineNext'", ImageView.class);
    // splitLine is looked up as a plain View with no cast, matching its View field in the holder,
    // while the other four are checked against their declared classes.
    target.splitLine = Utils.findRequiredView(source, R.id.split_line, "field 'splitLine'");
    target.rlManage = Utils.findRequiredViewAsType(source, R.id.rl_manage, "field 'rlManage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserCompanyAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyName = null;
    target.otherStatus = null;
    target.imgMineNext = null;
    target.splitLine = null;
    target.rlManage = null;
  }
}
