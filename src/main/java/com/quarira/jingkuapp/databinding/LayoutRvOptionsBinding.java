/*
 * Exposes the one RecyclerView, rvOption, of the layout_rv_options layout, which is a separate
 * layout from layout_rv_option even though the field name matches. Static factories either inflate
 * the layout or bind to a view that already holds it. Each overload lacking a component argument
 * fetches the default component from DataBindingUtil and calls the overload that accepts one. That
 * overload hands R.layout.layout_rv_options to ViewDataBinding, and a subclass fills rvOption
 * through the protected constructor.
 */
package com.quarira.jingkuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingkuapp.R;

public abstract class LayoutRvOptionsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvOption;

    /**
     * The subclass supplies the RecyclerView it found in the inflated tree; the field is final and
     * never reassigned.
     */
    protected LayoutRvOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOption = rvOption;
    }

    /**
     * attachToRoot decides whether the view is added to root or root is used only for layout
     * parameters.
     */
    @NonNull
    public static LayoutRvOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRvOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_rv_options, root, attachToRoot, component);
    }

    /**
     * The single-argument form inflates without any parent, so the view starts outside any
     * hierarchy.
     */
    @NonNull
    public static LayoutRvOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRvOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutRvOptionsBinding>inflateInternal(inflater, R.layout.layout_rv_options, null, false, component);
    }

    /**
     * Builds the binding around a view already inflated from layout_rv_options.
     */
    public static LayoutRvOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRvOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutRvOptionsBinding)bind(component, view, R.layout.layout_rv_options);
    }
}
