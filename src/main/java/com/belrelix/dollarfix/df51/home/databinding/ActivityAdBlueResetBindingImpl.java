/*
 * Builds the concrete activity_ad_blue_reset binding. mapBindings walks the inflated tree and,
 * using the id table below, fills an eight-slot array. The private constructor casts slots 1 to 7
 * into the abstract class's fields and keeps slot 0, the root LinearLayout, for itself. A
 * dirty-flag long tracks a pending rebind: the constructor sets it and requests a rebind, and
 * executeBindings only clears it, since no expressions are bound.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelix.dollarfix.df51.home.R;

public class ActivityAdBlueResetBindingImpl extends ActivityAdBlueResetBinding  {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table for mapBindings; slot 0 is the root, which needs no id entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number is the index the private constructor reads. For example, R.id.ll_make goes
        // to slot 1, becomes bindings[1] and then llMake.
        sViewsWithIds.put(R.id.ll_make, 1);
        sViewsWithIds.put(R.id.tv_make, 2);
        sViewsWithIds.put(R.id.ll_model, 3);
        sViewsWithIds.put(R.id.tv_model, 4);
        sViewsWithIds.put(R.id.ll_year, 5);
        sViewsWithIds.put(R.id.refreshlayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAdBlueResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids above. The count must exceed the largest slot
        // number, 7, or that view would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAdBlueResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table: slot 2 is tv_make, so it must really be a TextView in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // The root stays private here; callers reach it through getRoot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapped; setRootTag then ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // True for every id, though nothing is stored.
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
            // Cleared under the same lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
    /**
     * 0 means nothing pending; the constructor leaves it at 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
