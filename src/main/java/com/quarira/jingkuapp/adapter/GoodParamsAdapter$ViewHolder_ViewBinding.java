/*
 * Assigns the single parameter text view of GoodParamsAdapter.ViewHolder from its row view and
 * clears it on unbind; a second unbind throws because target is already null.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class GoodParamsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GoodParamsAdapter.ViewHolder target;

    public GoodParamsAdapter$ViewHolder_ViewBinding(GoodParamsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws, naming tvParam, if the row has no tv_param TextView.
        target.tvParam = Utils.findRequiredViewAsType(source, R.id.tv_param, "field 'tvParam'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodParamsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvParam = null;
    }
}
