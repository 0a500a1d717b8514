/*
 * Gives typed access to the single RecyclerView, rvOption, in the layout_rv_option layout. It
 * offers static factories that inflate that layout or wrap a view already inflated from it.
 * Overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the versions that take one. Those versions pass the layout id to ViewDataBinding, which returns
 * the concrete subclass, and that subclass sets rvOption through the protected constructor.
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

public abstract class LayoutRvOptionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvOption;

    /**
     * The list view arrives already looked up by the subclass and is kept in a final field.
     */
    protected LayoutRvOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOption = rvOption;
    }

    /**
     * With attachToRoot true the inflated view joins root; with false root only lends layout
     * parameters.
     */
    @NonNull
    public static LayoutRvOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRvOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_rv_option, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the root view detached until the caller adds it somewhere.
     */
    @NonNull
    public static LayoutRvOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRvOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutRvOptionBinding>inflateInternal(inflater, R.layout.layout_rv_option, null, false, component);
    }

    /**
     * Reuses an existing view from layout_rv_option rather than inflating a fresh one.
     */
    public static LayoutRvOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRvOptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutRvOptionBinding)bind(component, view, R.layout.layout_rv_option);
    }
}
