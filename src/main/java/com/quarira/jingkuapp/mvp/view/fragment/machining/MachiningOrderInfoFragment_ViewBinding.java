/*
 * Binds the four views MachiningOrderInfoFragment uses to its fields, and clears them again on
 * unbind. Each lookup is required, so the constructor throws if the layout lacks any of these ids.
 * unbind throws on a second call, because the first call sets target to null.
 */
package com.quarira.jingkuapp.mvp.view.fragment.machining;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MachiningOrderInfoFragment_ViewBinding implements Unbinder {
    private MachiningOrderInfoFragment target;

    public MachiningOrderInfoFragment_ViewBinding(MachiningOrderInfoFragment target, View source) {
        this.target = target;
        target.rvMachiningParams = Utils.findRequiredViewAsType(source, R.id.rv_machining_params, "field 'rvMachiningParams'", RecyclerView.class);
        target.mirrorBracketTitle = Utils.findRequiredViewAsType(source, R.id.mirror_bracket_title, "field 'mirrorBracketTitle'", TextView.class);
        target.tflMirrorBracket = Utils.findRequiredViewAsType(source, R.id.tfl_mirror_bracket, "field 'tflMirrorBracket'", TagFlowLayout.class);
        target.rlMirrorBracketParams = Utils.findRequiredViewAsType(source, R.id.rl_mirror_bracket_params, "field 'rlMirrorBracketParams'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MachiningOrderInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only fields are cleared, since no listeners were attached here and there is nothing else
        // to detach.
        target.rvMachiningParams = null;

        target.mirrorBracketTitle = null;
        target.tflMirrorBracket = null;
        target.rlMirrorBracketParams = null;
    }
}
