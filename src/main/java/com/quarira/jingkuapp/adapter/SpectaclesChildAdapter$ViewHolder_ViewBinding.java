/*
 * Wires the two EditText fields of a SpectaclesChildAdapter.ViewHolder from a row view by id,
 * throwing if either is missing or of another type. unbind nulls both fields and rejects any later
 * call.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class SpectaclesChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpectaclesChildAdapter.ViewHolder target;

  public SpectaclesChildAdapter$ViewHolder_ViewBinding(SpectaclesChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.etChildParam = Utils.findRequiredViewAsType(source, R.id.et_child_param, "field 'etChildParam'", EditText.class);
    target.etZhouweiParam = Utils.findRequiredViewAsType(source, R.id.et_zhouwei_param, "field 'etZhouweiParam'", EditText.class);
  }

  @Override
  public void unbind() {
    SpectaclesChildAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etChildParam = null;
    target.etZhouweiParam = null;
  }
}
