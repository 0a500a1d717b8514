/*
 * Assigns the seven view fields of OperationCompleteActivity from views found by id, searching
 * either the activity window's decor view or a given root, and clears them in unbind. Each lookup
 * fails with an error naming the quoted field when the view is missing or of a different type.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class OperationCompleteActivity_ViewBinding implements Unbinder {
  private OperationCompleteActivity target;

  public OperationCompleteActivity_ViewBinding(OperationCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperationCompleteActivity_ViewBinding(OperationCompleteActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivComplete = Utils.findRequiredViewAsType(source, R.id.iv_complete, "field 'ivComplete'", ImageView.class);
    target.tvOperationName = Utils.findRequiredViewAsType(source, R.id.tv_operation_name, "field 'tvOperationName'", TextView.class);
    target.tvOperationType = Utils.findRequiredViewAsType(source, R.id.tv_operation_type, "field 'tvOperationType'", TextView.class);
    target.tvOperationTime = Utils.findRequiredViewAsType(source, R.id.tv_operation_time, "field 'tvOperationTime'", TextView.class);
    target.tvOperationAfterAction = Utils.findRequiredViewAsType(source, R.id.tv_operation_after_action, "field 'tvOperationAfterAction'", TextView.class);
  }

  @Override
  public void unbind() {
    OperationCompleteActivity target = this.target;
    // Calling unbind twice fails here, since the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on its views after unbinding.
    target.imgBack = null;
    target.tvTitleName = null;
    target.ivComplete = null;
    target.tvOperationName = null;
    target.tvOperationType = null;
    target.tvOperationTime = null;
    target.tvOperationAfterAction = null;
  }
}
