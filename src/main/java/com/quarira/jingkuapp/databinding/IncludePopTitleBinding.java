/*
 * Holds typed references to the seven views of the include_pop_title layout, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload hands the layout id to ViewDataBinding, and a concrete
 * subclass fills the view fields through the protected constructor. PopBatchParamBinding reuses
 * this type for its goodParamHeader field.
 */
package com.quarira.jingkuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingkuapp.R;

public abstract class IncludePopTitleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPopGoodsPic;

    @NonNull
    public final ImageView popDismiss;

    @NonNull
    public final TextView tvIsBatch;

    @NonNull
    public final TextView tvPopGoodsMinimum;

    @NonNull
    public final TextView tvPopGoodsName;

    @NonNull
    public final TextView tvPopGoodsPrice;

    @NonNull
    public final TextView tvPopGoodsSn;

    /**
     * Called by a subclass with views already found in the inflated tree; each is stored once in a
     * final field, so the references stay fixed for the life of the binding.
     */
    protected IncludePopTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivPopGoodsPic, ImageView popDismiss, TextView tvIsBatch, TextView tvPopGoodsMinimum,
        TextView tvPopGoodsName, TextView tvPopGoodsPrice, TextView tvPopGoodsSn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPopGoodsPic = ivPopGoodsPic;
        this.popDismiss = popDismiss;
        this.tvIsBatch = tvIsBatch;
        this.tvPopGoodsMinimum = tvPopGoodsMinimum;
        this.tvPopGoodsName = tvPopGoodsName;
        this.tvPopGoodsPrice = tvPopGoodsPrice;
        this.tvPopGoodsSn = tvPopGoodsSn;
    }

    /**
     * attachToRoot acts as in LayoutInflater: when true the new view is added to root, and when
     * false root only supplies layout parameters.
     */
    @NonNull
    public static IncludePopTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; the component parameter is passed through unchanged to inflateInternal
     * together with the layout id.
     */
    @NonNull
    @Deprecated
    public static IncludePopTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.include_pop_title, root, attachToRoot, component);
    }

    /**
     * Passes no parent and no attachment, so the returned binding's root view is detached and the
     * caller must add it to a hierarchy.
     */
    @NonNull
    public static IncludePopTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludePopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludePopTitleBinding>inflateInternal(inflater, R.layout.include_pop_title, null, false, component);
    }

    /**
     * Wraps a view already inflated from include_pop_title instead of inflating a new one.
     */
    public static IncludePopTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludePopTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludePopTitleBinding)bind(component, view, R.layout.include_pop_title);
    }
}
