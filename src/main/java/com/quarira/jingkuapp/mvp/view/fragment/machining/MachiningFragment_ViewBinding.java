/*
 * Wires the views of a MachiningFragment layout into the fragment's fields, and sends clicks on
 * the right-eye frame row, left-eye frame row, mirror bracket row and add-order image to the
 * fragment's single onViewClicked handler. The constructor looks up each view by id under the
 * given root and casts it to the field's type. It also keeps the four clickable views in this
 * object so unbind can later detach their listeners. unbind is meant to run once after
 * construction: it clears every bound field on the fragment, then removes the listeners and drops
 * the held views.
 */
package com.quarira.jingkuapp.mvp.view.fragment.machining;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MachiningFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private MachiningFragment target;

    /**
     * Clickable views kept only so unbind can remove their listeners; the add-order image has no
     * fragment field, so this object's reference is the only way back to it.
     */
    private View viewRlEyeglassRight;
    private View viewRlEyeglassLeft;
    private View viewRlMirrorBracket;
    private View viewIvAddOrder;

    /**
     * source is the inflated root view. Every lookup here is required, so a layout missing any of
     * these ids makes the constructor throw partway, with the fields bound before that point
     * already set on the fragment.
     */
    public MachiningFragment_ViewBinding(final MachiningFragment target, View source) {
        this.target = target;

        View view;
        target.tvFormName = Utils.findRequiredViewAsType(source, R.id.tv_form_name, "field 'tvFormName'", TextView.class);
        // 右眼框
        target.eyeglassRightLogo = Utils.findRequiredViewAsType(source, R.id.eyeglass_right_logo, "field 'eyeglassRightLogo'", ImageView.class);
        target.eyeglassRightName = Utils.findRequiredViewAsType(source, R.id.eyeglass_right_name, "field 'eyeglassRightName'", TextView.class);
        // The row is looked up once as a plain View, so the same instance can be cast into the
        // field and also receive the listener; the description names both uses for the library's
        // error message.
        view = Utils.findRequiredView(source, R.id.rl_eyeglass_right, "field 'rlEyeglassRight' and method 'onViewClicked'");
        target.rlEyeglassRight = Utils.castView(view, R.id.rl_eyeglass_right, "field 'rlEyeglassRight'", RelativeLayout.class);
        viewRlEyeglassRight = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same handler with the clicked view, so onViewClicked
                // has to tell the rows and the add-order image apart by that view.
                target.onViewClicked(p0);
            }
        });
        // 左眼框
        target.eyeglassLeftLogo = Utils.findRequiredViewAsType(source, R.id.eyeglass_left_logo, "field 'eyeglassLeftLogo'", ImageView.class);
        target.eyeglassLeftName = Utils.findRequiredViewAsType(source, R.id.eyeglass_left_name, "field 'eyeglassLeftName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_eyeglass_left, "field 'rlEyeglassLeft' and method 'onViewClicked'");
        target.rlEyeglassLeft = Utils.castView(view, R.id.rl_eyeglass_left, "field 'rlEyeglassLeft'", RelativeLayout.class);
        viewRlEyeglassLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // 镜架
        target.mirrorBracketLogo = Utils.findRequiredViewAsType(source, R.id.mirror_bracket_logo, "field 'mirrorBracketLogo'", ImageView.class);
        target.mirrorBracketName = Utils.findRequiredViewAsType(source, R.id.mirror_bracket_name, "field 'mirrorBracketName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_mirror_bracket, "field 'rlMirrorBracket' and method 'onViewClicked'");
        target.rlMirrorBracket = Utils.castView(view, R.id.rl_mirror_bracket, "field 'rlMirrorBracket'", RelativeLayout.class);
        viewRlMirrorBracket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here to the order-params container the views are bound as fields only, with no
        // click handling.
        target.rlEyeglass = Utils.findRequiredViewAsType(source, R.id.rl_eyeglass, "field 'rlEyeglass'", LinearLayout.class);
        target.rvMachiningParams = Utils.findRequiredViewAsType(source, R.id.rv_machining_params, "field 'rvMachiningParams'", RecyclerView.class);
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
        // The add-order image gets a click handler but no fragment field, which is why only the
        // string for the method is given.
        view = Utils.findRequiredView(source, R.id.iv_add_order, "method 'onViewClicked'");
        viewIvAddOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MachiningFragment target = this.target;
        // The first call sets target to null, so any second call ends here with an exception
        // instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field is touched, so the guard above still trips on a later call even
        // if a step below throws.
        this.target = null;

        target.tvFormName = null;
        target.eyeglassRightLogo = null;
        target.eyeglassRightName = null;
        target.rlEyeglassRight = null;
        target.eyeglassLeftLogo = null;
        target.eyeglassLeftName = null;
        target.rlEyeglassLeft = null;
        target.mirrorBracketLogo = null;
        target.mirrorBracketName = null;
        target.rlMirrorBracket = null;
        target.rlEyeglass = null;
        target.rvMachiningParams = null;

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

        // Detaching the listeners drops the anonymous listeners, which capture the fragment. The
        // held views are non-null here, because the constructor either set all four or threw.
        viewRlEyeglassRight.setOnClickListener(null);
        viewRlEyeglassRight = null;
        viewRlEyeglassLeft.setOnClickListener(null);
        viewRlEyeglassLeft = null;
        viewRlMirrorBracket.setOnClickListener(null);
        viewRlMirrorBracket = null;
        viewIvAddOrder.setOnClickListener(null);
        viewIvAddOrder = null;
    }
}
