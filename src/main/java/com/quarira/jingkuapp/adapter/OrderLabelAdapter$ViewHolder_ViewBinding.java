/*
 * Connects the picture list, label flow layout and note input of an OrderLabelAdapter.ViewHolder
 * to one row and clears them again. Each lookup is by id with a cast to the field's type. A lookup
 * fails with a message naming the field when the view is missing or of another type.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OrderLabelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderLabelAdapter.ViewHolder target;

  public OrderLabelAdapter$ViewHolder_ViewBinding(OrderLabelAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rvGoodPictures = Utils.findRequiredViewAsType(source, R.id.rv_good_pictures, "field 'rvGoodPictures'", RecyclerView.class);
    target.flow_layout_label = Utils.findRequiredViewAsType(source, R.id.flow_layout_label, "field 'flow_layout_label'", TagFlowLayout.class);
    target.etLabel = Utils.findRequiredViewAsType(source, R.id.et_label, "field 'etLabel'", EditText.class);
  }

  @Override
  public void unbind() {
    OrderLabelAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGoodPictures = null;
    target.flow_layout_label = null;
    target.etLabel = null;
  }
}
