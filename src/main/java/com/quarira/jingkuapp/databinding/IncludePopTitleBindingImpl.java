/*
 * Concrete binding for include_pop_title. It collects the layout's views by id into an array,
 * passes them to the parent constructor's typed fields, and keeps a dirty-flag word that records
 * whether a rebind is pending. invalidateAll sets the flag and asks the framework to schedule a
 * rebind. hasPendingBindings reports the flag, and executeBindings writes nothing to the views and
 * only clears it. Every read and write of the flag is synchronized on the binding itself.
 */
package com.quarira.jingkuapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarira.jingkuapp.R;

public class IncludePopTitleBindingImpl extends IncludePopTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pop_goods_pic, 1);
        sViewsWithIds.put(R.id.tv_pop_goods_name, 2);
        sViewsWithIds.put(R.id.tv_pop_goods_sn, 3);
        sViewsWithIds.put(R.id.tv_pop_goods_minimum, 4);
        sViewsWithIds.put(R.id.tv_pop_goods_price, 5);
        sViewsWithIds.put(R.id.tv_is_batch, 6);
        sViewsWithIds.put(R.id.pop_dismiss, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root's tree once and returns the views placed at the indices from the
     * table above.
     */
    public IncludePopTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order follows the table, not the parameter order: tv_is_batch is slot 6, so bindings[6]
     * becomes tvIsBatch, the third view argument.
     */
    private IncludePopTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears any tag on the root layout before setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit; any nonzero value makes
                // hasPendingBindings return true.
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
        // Stores nothing and returns true whatever the id or value.
        boolean variableSet = true;
            return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
