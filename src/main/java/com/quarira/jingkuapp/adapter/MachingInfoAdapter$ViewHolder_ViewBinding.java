/*
 * Looks up each of the row's views by id in the given source view and stores it in the matching
 * field of a MachingInfoAdapter.ViewHolder, then clears those fields again on unbind. The
 * constructor and unbind share the target reference: the constructor sets it, and unbind reads it,
 * nulls it, then nulls all 22 view fields of the holder. Calls must go constructor first, then a
 * single unbind, because a second unbind throws.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MachingInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it becomes null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  private MachingInfoAdapter.ViewHolder target;

  /**
   * ButterKnife.bind(this, itemView) in the holder's constructor is the call that normally creates
   * this binding for the freshly inflated row.
   */
  public MachingInfoAdapter$ViewHolder_ViewBinding(MachingInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class, so
    // the row layout must contain all 22 ids with these types; the quoted string names the field
    // in that error.
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", RelativeLayout.class);
    target.eyeglassRightLogo = Utils.findRequiredViewAsType(source, R.id.eyeglass_right_logo, "field 'eyeglassRightLogo'", ImageView.class);
    target.eyeglassLeftLogo = Utils.findRequiredViewAsType(source, R.id.eyeglass_left_logo, "field 'eyeglassLeftLogo'", ImageView.class);
    target.eyeglassLeftName = Utils.findRequiredViewAsType(source, R.id.eyeglass_left_name, "field 'eyeglassLeftName'", TextView.class);
    target.rlEyeglassLeft = Utils.findRequiredViewAsType(source, R.id.rl_eyeglass_left, "field 'rlEyeglassLeft'", RelativeLayout.class);
    target.orderTitleName = Utils.findRequiredViewAsType(source, R.id.order_title_name, "field 'orderTitleName'", TextView.class);
    target.mirrorBracketLogo = Utils.findRequiredViewAsType(source, R.id.mirror_bracket_logo, "field 'mirrorBracketLogo'", ImageView.class);
    target.rlMirrorBracket = Utils.findRequiredViewAsType(source, R.id.rl_mirror_bracket, "field 'rlMirrorBracket'", RelativeLayout.class);
    // The class passed here must match the field type declared in the holder, which is
    // LinearLayout for rlEyeglass.
    target.rlEyeglass = Utils.findRequiredViewAsType(source, R.id.rl_eyeglass, "field 'rlEyeglass'", LinearLayout.class);
    target.llRightOtherParams = Utils.findRequiredViewAsType(source, R.id.ll_right_other_params, "field 'llRightOtherParams'", LinearLayout.class);
    target.llLeftOtherParams = Utils.findRequiredViewAsType(source, R.id.ll_left_other_params, "field 'llLeftOtherParams'", LinearLayout.class);
    target.rightEyeTitle = Utils.findRequiredViewAsType(source, R.id.right_eye_title, "field 'rightEyeTitle'", TextView.class);
    target.tflRightEye = Utils.findRequiredViewAsType(source, R.id.tfl_right_eye, "field 'tflRightEye'", TagFlowLayout.class);
    target.rlRightEyeParams = Utils.findRequiredViewAsType(source, R.id.rl_right_eye_params, "field 'rlRightEyeParams'", RelativeLayout.class);
    target.leftEyeTitle = Utils.findRequiredViewAsType(source, R.id.left_eye_title, "field 'leftEyeTitle'", TextView.class);
    target.tflLeftEye = Utils.findRequiredViewAsType(source, R.id.tfl_left_eye, "field 'tflLeftEye'", TagFlowLayout.class);
    target.rlLeftEyeParams = Utils.findRequiredViewAsType(source, R.id.rl_left_eye_params, "field 'rlLeftEyeParams'", RelativeLayout.class);
    target.mirrorBracketTitle = Utils.findRequiredViewAsType(source, R.id.mirror_bracket_title, "field 'mirrorBracketTitle'", TextView.class);
    target.tflMirrorBracket = Utils.findRequiredViewAsType(source, R.id.tfl_mirror_bracket, "field 'tflMirrorBracket'", TagFlowLayout.class);
    target.rlMirrorBracketParams = Utils.findRequiredViewAsType(source, R.id.rl_mirror_bracket_params, "field 'rlMirrorBracketParams'", RelativeLayout.class);
    target.rlOrderParams = Utils.findRequiredViewAsType(source, R.id.rl_order_params, "field 'rlOrderParams'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MachingInfoAdapter.ViewHolder target = this.target;
    // Reading into a local first lets the field be cleared before the holder's views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference marks the binding as used, so any later unbind fails at the check
    // above.
    this.target = null;

    // From here on the holder no longer keeps the row's views, and any holder code that touches
    // these fields gets null.
    target.tvShow = null;
    target.llOrderInfo = null;
    target.eyeglassRightLogo = null;
    target.eyeglassLeftLogo = null;
    target.eyeglassLeftName = null;
    target.rlEyeglassLeft = null;
    target.orderTitleName = null;
    target.mirrorBracketLogo = null;
    target.rlMirrorBracket = null;
    target.rlEyeglass = null;
    target.llRightOtherParams = null;
    target.llLeftOtherParams = null;
    target.rightEyeTitle = null;
    target.tflRightEye = null;
    target.rlRightEyeParams = null;
    target.leftEyeTitle = null;
    target.tflLeftEye = null;
    target.rlLeftEyeParams = null;
    target.mirrorBracketTitle = null;
    target.tflMirrorBracket = null;
    target.rlMirrorBracketParams = null;
    target.rlOrderParams = null;
  }
}
