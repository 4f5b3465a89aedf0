/*
 * Maps the inflated diag_layout_tpms_tires_info_table tree into the parent's final fields and runs
 * a binding cycle with nothing to bind. mapBindings puts ten views with ids into slots 1 to 10 and
 * the root FrameLayout into slot 0. The private constructor reorders them into the parent's sorted
 * parameters. mDirtyFlags, under the instance lock, tracks whether the pass scheduled by
 * invalidateAll has run.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtavo.tt.diagnosebases.BR;
import com.evtavo.tt.diagnosebases.R;

/**
 * Binding of diag_layout_tpms_tires_info_table: views only, no variables.
 */
public class DiagLayoutTpmsTiresInfoTableBindingImpl extends DiagLayoutTpmsTiresInfoTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_tires_info is resolved through com.evtavo.baseres.R, not this module's R, and takes
        // slot 1.
        sViewsWithIds.put(com.evtavo.baseres.R.id.ll_tires_info, 1);
        sViewsWithIds.put(R.id.ll_sensor_id, 2);
        sViewsWithIds.put(R.id.tv_sensor_id, 3);
        sViewsWithIds.put(R.id.ll_ecu_id, 4);
        sViewsWithIds.put(R.id.tv_ecu_id, 5);
        sViewsWithIds.put(R.id.ll_temperature, 6);
        sViewsWithIds.put(R.id.tv_tab_temperature, 7);
        sViewsWithIds.put(R.id.ll_pressure, 8);
        sViewsWithIds.put(R.id.tv_tab_pressure, 9);
        sViewsWithIds.put(R.id.rv, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DiagLayoutTpmsTiresInfoTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DiagLayoutTpmsTiresInfoTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first parameter, llEcuId, comes from slot 4, and llTiresInfo from slot 1. Each cast
        // must match the view whose id is mapped to that slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root FrameLayout. Its tag is cleared after mapping.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the scheduled pass sees every field set.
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
            // True from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Always false, because the layout declares no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced with 0x1 by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
