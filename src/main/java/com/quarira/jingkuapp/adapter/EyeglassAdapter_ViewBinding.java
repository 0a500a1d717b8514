/*
 * Fills the five views of an EyeglassAdapter row (a checkbox, an image and three text views) into
 * the adapter's fields by resource ID. unbind later clears the target reference and nulls every
 * field, so the adapter stops holding those views.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class EyeglassAdapter_ViewBinding implements Unbinder {
    private EyeglassAdapter target;

    public EyeglassAdapter_ViewBinding(EyeglassAdapter target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if source lacks the ID or holds a view
        // of another class, so the row layout must contain all five.
        target.cbGood = Utils.findRequiredViewAsType(source, R.id.cb_good, "field 'cbGood'", CheckBox.class);
        target.goodLogo = Utils.findRequiredViewAsType(source, R.id.good_logo, "field 'goodLogo'", ImageView.class);
        target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
        target.goodParams = Utils.findRequiredViewAsType(source, R.id.good_params, "field 'goodParams'", TextView.class);
        target.goodNum = Utils.findRequiredViewAsType(source, R.id.good_num, "field 'goodNum'", TextView.class);
    }

    @Override
    public void unbind() {
        EyeglassAdapter target = this.target;
        // A second unbind throws here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbGood = null;
        target.goodLogo = null;
        target.goodName = null;
        target.goodParams = null;
        target.goodNum = null;
    }
}
