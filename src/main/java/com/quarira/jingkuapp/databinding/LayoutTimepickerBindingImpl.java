/*
 * Concrete binding for layout_timepicker. It gathers the layout's views into a 21-slot array by
 * id, passes them in alphabetical field order to the parent constructor, and tracks pending
 * rebinds in a dirty-flag word. invalidateAll sets that flag and calls requestRebind,
 * hasPendingBindings reads it, and executeBindings only resets it to zero without touching any
 * view. Access to the flag is synchronized on the binding.
 */
package com.quarira.jingkuapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingkuapp.R;

public class LayoutTimepickerBindingImpl extends LayoutTimepickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets an array slot from 1 to 20; slot 0 is the root ConstraintLayout, giving the
        // 21 entries that the constructor asks mapBindings for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_month, 1);
        sViewsWithIds.put(R.id.tv_self, 2);
        sViewsWithIds.put(R.id.view_month, 3);
        sViewsWithIds.put(R.id.view_self, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.ll_time, 7);
        sViewsWithIds.put(R.id.tv_start, 8);
        sViewsWithIds.put(R.id.iv_clear_start, 9);
        sViewsWithIds.put(R.id.tv_zhi, 10);
        sViewsWithIds.put(R.id.tv_end, 11);
        sViewsWithIds.put(R.id.iv_clear_end, 12);
        sViewsWithIds.put(R.id.timepicker, 13);
        sViewsWithIds.put(R.id.year, 14);
        sViewsWithIds.put(R.id.month, 15);
        sViewsWithIds.put(R.id.day, 16);
        sViewsWithIds.put(R.id.hour, 17);
        sViewsWithIds.put(R.id.min, 18);
        sViewsWithIds.put(R.id.second, 19);
        // This id is read from a different package's R class than the app's own R used for the
        // other nineteen entries.
        sViewsWithIds.put(com.pingplusplus.android.R.id.btn_sure, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings scans the root's tree once, filling the slots listed in the table above.
     */
    public LayoutTimepickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are taken out of order to fit the parameter list: btn_sure is slot 20, so bindings[20]
     * becomes btnSure as the first argument, while year at slot 14 is passed last.
     */
    private LayoutTimepickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (com.contrarywind.view.WheelView) bindings[16]
            , (com.contrarywind.view.WheelView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.contrarywind.view.WheelView) bindings[18]
            , (com.contrarywind.view.WheelView) bindings[15]
            , (com.contrarywind.view.WheelView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.contrarywind.view.WheelView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag on the root layout, after which setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so hasPendingBindings is true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones field initializer with one bit; any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variables and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to super, no observed field can trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work done on a rebind is clearing the flag, which makes hasPendingBindings
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
