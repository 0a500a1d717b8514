/*
 * Binding class that ButterKnife finds by naming convention when
 * CommonGoodParamsAdapter.ViewHolder calls ButterKnife.bind(this, view). The constructor fills the
 * holder's five view fields from the row's root view. unbind clears them again, and a second call
 * to unbind throws.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.widget.AddSubView;

public class CommonGoodParamsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonGoodParamsAdapter.ViewHolder target;

  public CommonGoodParamsAdapter$ViewHolder_ViewBinding(CommonGoodParamsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type. The quoted field name appears in that exception's message.
    target.paramTitle = Utils.findRequiredViewAsType(source, R.id.param_title, "field 'paramTitle'", LinearLayout.class);
    target.goodParamNum = Utils.findRequiredViewAsType(source, R.id.good_param_num, "field 'goodParamNum'", AddSubView.class);
    target.paramContent = Utils.findRequiredViewAsType(source, R.id.param_content, "field 'paramContent'", LinearLayout.class);
    target.rlParamValue = Utils.findRequiredViewAsType(source, R.id.rl_param_value, "field 'rlParamValue'", LinearLayout.class);
    target.goodSecondaryParams = Utils.findRequiredViewAsType(source, R.id.good_secondary_params, "field 'goodSecondaryParams'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonGoodParamsAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.paramTitle = null;
    target.goodParamNum = null;
    target.paramContent = null;
    target.rlParamValue = null;
    target.goodSecondaryParams = null;
  }
}
