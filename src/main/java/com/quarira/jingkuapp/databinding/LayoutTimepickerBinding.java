/*
 * Gives typed references to the twenty views of the layout_timepicker layout. These are six
 * WheelView wheels for year, month, day, hour, min and second, plus buttons, clear icons, labels
 * and divider views. Static factories inflate the layout or wrap a view that already contains it.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the overloads that accept one. Those pass R.layout.layout_timepicker to ViewDataBinding, and the
 * concrete subclass supplies every view through the protected constructor.
 */
package com.quarira.jingkuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.quarira.jingkuapp.R;

public abstract class LayoutTimepickerBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSure;

    /**
     * The WheelView fields come from com.contrarywind.view rather than the Android widget set, so
     * scrolling and value APIs are that library's.
     */
    @NonNull
    public final WheelView day;

    @NonNull
    public final WheelView hour;

    @NonNull
    public final ImageView ivClearEnd;

    @NonNull
    public final ImageView ivClearStart;

    @NonNull
    public final ImageView ivClose;

    /**
     * llTime is a ConstraintLayout nested inside the layout, separate from the root view, which is
     * held only by the subclass.
     */
    @NonNull
    public final ConstraintLayout llTime;

    @NonNull
    public final WheelView min;

    @NonNull
    public final WheelView month;

    @NonNull
    public final WheelView second;

    @NonNull
    public final LinearLayout timepicker;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvSelf;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvZhi;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewMonth;

    @NonNull
    public final View viewSelf;

    @NonNull
    public final WheelView year;

    /**
     * Parameters are in alphabetical field order, and each one is stored in a matching final
     * field. A subclass must therefore pass views in this order and not in layout order, or a view
     * will land in the wrong field.
     */
    protected LayoutTimepickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSure, WheelView day, WheelView hour, ImageView ivClearEnd, ImageView ivClearStart,
        ImageView ivClose, ConstraintLayout llTime, WheelView min, WheelView month,
        WheelView second, LinearLayout timepicker, TextView tvEnd, TextView tvMonth,
        TextView tvSelf, TextView tvStart, TextView tvZhi, View viewLine, View viewMonth,
        View viewSelf, WheelView year) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.day = day;
        this.hour = hour;
        this.ivClearEnd = ivClearEnd;
        this.ivClearStart = ivClearStart;
        this.ivClose = ivClose;
        this.llTime = llTime;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timepicker = timepicker;
        this.tvEnd = tvEnd;
        this.tvMonth = tvMonth;
        this.tvSelf = tvSelf;
        this.tvStart = tvStart;
        this.tvZhi = tvZhi;
        this.viewLine = viewLine;
        this.viewMonth = viewMonth;
        this.viewSelf = viewSelf;
        this.year = year;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; when false root serves only
     * for layout parameters.
     */
    @NonNull
    public static LayoutTimepickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; it passes the caller's component straight to inflateInternal with the
     * layout id.
     */
    @NonNull
    @Deprecated
    public static LayoutTimepickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_timepicker, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller receives a detached root view to place itself.
     */
    @NonNull
    public static LayoutTimepickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTimepickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutTimepickerBinding>inflateInternal(inflater, R.layout.layout_timepicker, null, false, component);
    }

    /**
     * Binds to a view tree already inflated from layout_timepicker instead of creating one.
     */
    public static LayoutTimepickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTimepickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTimepickerBinding)bind(component, view, R.layout.layout_timepicker);
    }
}
