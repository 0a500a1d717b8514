/*
 * Puts the eight views of the review-success page into EvaSuccessActivity's fields, by resource id
 * under the source view. No click listeners are attached here, since the activity sets its own in
 * setListener. unbind nulls every field and can succeed only once.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class EvaSuccessActivity_ViewBinding implements Unbinder {
  private EvaSuccessActivity target;

  public EvaSuccessActivity_ViewBinding(EvaSuccessActivity target) {
    // This form looks up views under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EvaSuccessActivity_ViewBinding(EvaSuccessActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is not found or the view does not have the
    // expected type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.ivStorePic = Utils.findRequiredViewAsType(source, R.id.iv_store_pic, "field 'ivStorePic'", ImageView.class);
    target.llAttention = Utils.findRequiredViewAsType(source, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreRanking = Utils.findRequiredViewAsType(source, R.id.tv_store_ranking, "field 'tvStoreRanking'", TextView.class);
    target.rvEvaOrder = Utils.findRequiredViewAsType(source, R.id.rv_eva_order, "field 'rvEvaOrder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EvaSuccessActivity target = this.target;
    // A second unbind call throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.ivStorePic = null;
    target.llAttention = null;
    target.tvStoreName = null;
    target.tvStoreRanking = null;
    target.rvEvaOrder = null;
  }
}
