/*
 * Holds typed references to the views of the pop_batch_param layout. These include two action
 * buttons, several ConstraintLayout and LinearLayout containers, two RecyclerView lists, a
 * NumberPickerView, a BiasView and a nested IncludePopTitleBinding for the header. Static
 * factories inflate the layout or wrap an already inflated view. Overloads without a component
 * argument fetch DataBindingUtil's default component and forward to those that accept one. Those
 * hand R.layout.pop_batch_param to ViewDataBinding, which returns a subclass that supplies every
 * reference through the protected constructor.
 */
package com.quarira.jingkuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.widget.BiasView;
import com.quarira.jingkuapp.widget.NumberPickerView;

public abstract class PopBatchParamBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAddCart;

    @NonNull
    public final Button btnBuyNow;

    @NonNull
    public final ConstraintLayout clAll;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clClear;

    /**
     * A nested binding rather than a view: its own fields, such as tvPopGoodsName and popDismiss,
     * are reached through goodParamHeader and not directly on this class.
     */
    @NonNull
    public final IncludePopTitleBinding goodParamHeader;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout llClear;

    @NonNull
    public final LinearLayout llTotal;

    /**
     * numAll is the app's own NumberPickerView from the widget package, not an Android framework
     * picker.
     */
    @NonNull
    public final NumberPickerView numAll;

    @NonNull
    public final RelativeLayout rlBottom;

    /**
     * Two separate lists, rvGoods and rvZhu, each of which needs its own adapter and layout
     * manager set by the caller.
     */
    @NonNull
    public final RecyclerView rvGoods;

    @NonNull
    public final RecyclerView rvZhu;

    @NonNull
    public final TextView tvQiu;

    @NonNull
    public final TextView tvTotalNum;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvZhu;

    /**
     * viewBias is the app's own BiasView from the widget package, held like any other view.
     */
    @NonNull
    public final BiasView viewBias;

    @NonNull
    public final View viewLeft;

    @NonNull
    public final View viewQiu;

    @NonNull
    public final View viewRight;

    @NonNull
    public final View viewSelect;

    /**
     * Arguments follow alphabetical field order, with goodParamHeader passed as a binding object
     * between clClear and ivSelect. Each value goes into a final field, so the references never
     * change after construction.
     */
    protected PopBatchParamBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAddCart, Button btnBuyNow, ConstraintLayout clAll, ConstraintLayout clBottom,
        ConstraintLayout clClear, IncludePopTitleBinding goodParamHeader, ImageView ivSelect,
        LinearLayout llClear, LinearLayout llTotal, NumberPickerView numAll,
        RelativeLayout rlBottom, RecyclerView rvGoods, RecyclerView rvZhu, TextView tvQiu,
        TextView tvTotalNum, TextView tvTotalPrice, TextView tvZhu, BiasView viewBias, View viewLeft,
        View viewQiu, View viewRight, View viewSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddCart = btnAddCart;
        this.btnBuyNow = btnBuyNow;
        this.clAll = clAll;
        this.clBottom = clBottom;
        this.clClear = clClear;
        this.goodParamHeader = goodParamHeader;
        this.ivSelect = ivSelect;
        this.llClear = llClear;
        this.llTotal = llTotal;
        this.numAll = numAll;
        this.rlBottom = rlBottom;
        this.rvGoods = rvGoods;
        this.rvZhu = rvZhu;
        this.tvQiu = tvQiu;
        this.tvTotalNum = tvTotalNum;
        this.tvTotalPrice = tvTotalPrice;
        this.tvZhu = tvZhu;
        this.viewBias = viewBias;
        this.viewLeft = viewLeft;
        this.viewQiu = viewQiu;
        this.viewRight = viewRight;
        this.viewSelect = viewSelect;
    }

    /**
     * attachToRoot chooses between adding the tree to root and only borrowing root's layout
     * parameters.
     */
    @NonNull
    public static PopBatchParamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopBatchParamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pop_batch_param, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, returning a binding whose root the caller must
     * place.
     */
    @NonNull
    public static PopBatchParamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; it forwards the given component with a null parent and attachToRoot
     * false.
     */
    @NonNull
    @Deprecated
    public static PopBatchParamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PopBatchParamBinding>inflateInternal(inflater, R.layout.pop_batch_param, null, false, component);
    }

    /**
     * Wraps a view already inflated from pop_batch_param in place of inflating a new one.
     */
    public static PopBatchParamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of the generic bind call is cast to this type for the pop_batch_param layout id.
     */
    @Deprecated
    public static PopBatchParamBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopBatchParamBinding)bind(component, view, R.layout.pop_batch_param);
    }
}
