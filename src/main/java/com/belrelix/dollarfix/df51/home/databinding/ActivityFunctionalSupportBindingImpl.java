/*
 * Builds the concrete activity_functional_support binding. mapBindings fills a nine-slot array
 * from the id table, and the private constructor passes slots 1 to 8 to the abstract class's
 * fields and keeps slot 0, the root LinearLayout. Pending rebinds are tracked in one dirty-flag
 * long: the constructor sets it to 1 and requests a rebind, and executeBindings resets it to 0. No
 * view changes when bindings run, because no expressions are bound.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelix.dollarfix.df51.home.R;

public class ActivityFunctionalSupportBindingImpl extends ActivityFunctionalSupportBinding  {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table; the root is slot 0 and has no id entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For example, R.id.tv_all_model goes to slot 1, which the constructor passes first, as
        // tvAllModel.
        sViewsWithIds.put(R.id.tv_all_model, 1);
        sViewsWithIds.put(R.id.tv_sn_name, 2);
        sViewsWithIds.put(R.id.ll_system, 3);
        sViewsWithIds.put(R.id.tv_system, 4);
        sViewsWithIds.put(R.id.ll_function, 5);
        sViewsWithIds.put(R.id.tv_function, 6);
        sViewsWithIds.put(R.id.refreshlayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFunctionalSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight ids, one more than the highest slot number, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFunctionalSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // The root is kept private; getRoot returns the same view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapped, then setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initialiser's all-ones value is replaced by 1, and a rebind is scheduled.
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
        // Reports success for any id without storing a value.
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
            // Takes the shared lock so the long is never read half-written.
            mDirtyFlags = 0;
        }
    }
    /**
     * -1 until the constructor runs, 1 after it, 0 once executeBindings has run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
