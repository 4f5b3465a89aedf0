/*
 * Fills the learning-info binding from an inflated view tree and runs a binding cycle with nothing
 * to bind. mapBindings puts the three views with ids into slots 1 to 3 and the root FrameLayout
 * into slot 0, and the private constructor passes them up. mDirtyFlags, guarded by the instance
 * lock, records whether the executeBindings scheduled by invalidateAll has run yet.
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
 * Binding of diag_layout_tpms_learning_info: views only, no variables.
 */
public class DiagLayoutTpmsLearningInfoBindingImpl extends DiagLayoutTpmsLearningInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // sv_learning_info is resolved through com.evtavo.baseres.R, so the id must stay defined
        // in that module.
        sViewsWithIds.put(com.evtavo.baseres.R.id.sv_learning_info, 1);
        sViewsWithIds.put(R.id.tv_learning_info, 2);
        sViewsWithIds.put(R.id.tv_learning_steps, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DiagLayoutTpmsLearningInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the three mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DiagLayoutTpmsLearningInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the parameter order and the slot order match: 1, 2, 3.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root FrameLayout. Its tag is cleared after mapping.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass. hasPendingBindings returns true until that
        // pass clears the flag.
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
        // Always false, because the layout has no variables to accept.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no rebind is ever requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is replaced with 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
