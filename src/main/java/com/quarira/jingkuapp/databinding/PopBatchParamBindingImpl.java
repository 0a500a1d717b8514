/*
 * Binds the batch-parameter popup layout, which has a LinearLayout root, an included title layout
 * and 21 views with ids. The binding exposes the views to its parent class and holds no variables
 * of its own. The included title binding is a child: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then pass the call on to that
 * child. A dirty-flag field guarded by synchronized(this) records whether a pass is pending.
 */
package com.quarira.jingkuapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quarira.jingkuapp.R;

public class PopBatchParamBindingImpl extends PopBatchParamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 23 is the total slot count. setIncludes(0, ...) says the root (slot 0) contains the
        // include tagged "include_pop_title" from R.layout.include_pop_title, and that its binding
        // goes into slot 1. The constructor casts bindings[1] to IncludePopTitleBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
            new String[] {"include_pop_title"},
            new int[] {1},
            new int[] {R.layout.include_pop_title});
        // Each id maps to a slot from 2 to 22, and the constructor reads the views by those same
        // numbers. For example, btn_add_cart is 21 and btn_buy_now is 22, which become the first
        // two Button arguments. Renumbering one side means renumbering the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_all, 2);
        sViewsWithIds.put(R.id.view_left, 3);
        sViewsWithIds.put(R.id.tv_zhu, 4);
        sViewsWithIds.put(R.id.view_bias, 5);
        sViewsWithIds.put(R.id.tv_qiu, 6);
        sViewsWithIds.put(R.id.view_qiu, 7);
        sViewsWithIds.put(R.id.view_right, 8);
        sViewsWithIds.put(R.id.rv_zhu, 9);
        sViewsWithIds.put(R.id.rv_goods, 10);
        sViewsWithIds.put(R.id.cl_clear, 11);
        sViewsWithIds.put(R.id.view_select, 12);
        sViewsWithIds.put(R.id.iv_select, 13);
        sViewsWithIds.put(R.id.num_all, 14);
        sViewsWithIds.put(R.id.ll_clear, 15);
        sViewsWithIds.put(R.id.rl_bottom, 16);
        sViewsWithIds.put(R.id.cl_bottom, 17);
        sViewsWithIds.put(R.id.ll_total, 18);
        sViewsWithIds.put(R.id.tv_total_num, 19);
        sViewsWithIds.put(R.id.tv_total_price, 20);
        sViewsWithIds.put(R.id.btn_add_cart, 21);
        sViewsWithIds.put(R.id.btn_buy_now, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopBatchParamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots are the root, the included title and the 21 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PopBatchParamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // bindings[10] (rv_goods) is passed before bindings[9] (rv_zhu), so a swap here would hand
        // the wrong RecyclerView to each field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.quarira.jingkuapp.databinding.IncludePopTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (com.quarira.jingkuapp.widget.NumberPickerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (com.quarira.jingkuapp.widget.BiasView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            );
        // Links the included header binding to this one as its container, before the invalidateAll
        // call below reaches it.
        setContainedBinding(this.goodParamHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the header too, so its views are rebound in the same pass.
        goodParamHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the header counts as pending.
        if (goodParamHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner, so its observers follow the same lifecycle as
        // this binding.
        goodParamHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has nothing of its own to bind, so clearing the flag and running the
        // header's bindings is the whole pass.
        executeBindingsOn(goodParamHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
