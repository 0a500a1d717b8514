/*
 * Connects PrimeParamsAdapter's group name TextView and TagFlowLayout fields to views found by id
 * inside a source view, and nulls them again on unbind.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PrimeParamsAdapter_ViewBinding implements Unbinder {
  private PrimeParamsAdapter target;

  public PrimeParamsAdapter_ViewBinding(PrimeParamsAdapter target, View source) {
    this.target = target;

    target.goodParamsCategoryName = Utils.findRequiredViewAsType(source, R.id.good_params_category_name, "field 'goodParamsCategoryName'", TextView.class);
    target.tflParams = Utils.findRequiredViewAsType(source, R.id.tfl_params, "field 'tflParams'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    PrimeParamsAdapter target = this.target;
    // Because target is cleared on the first unbind, a second unbind throws instead of running
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodParamsCategoryName = null;
    target.tflParams = null;
  }
}
