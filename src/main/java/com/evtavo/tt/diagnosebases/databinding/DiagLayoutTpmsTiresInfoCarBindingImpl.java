/*
 * Maps the inflated diag_layout_tpms_tires_info_car tree into the parent's final fields and runs a
 * binding cycle with nothing to bind. mapBindings puts fifteen views with ids into slots 1 to 15
 * and the root LinearLayout into slot 0. The private constructor then reorders these slots into
 * the parent's sorted parameter list. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock.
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
 * Binding of diag_layout_tpms_tires_info_car: views only, no variables.
 */
public class DiagLayoutTpmsTiresInfoCarBindingImpl extends DiagLayoutTpmsTiresInfoCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the listed ids from 1 to 15. Slot 0 is kept for the root.
        sViewsWithIds.put(R.id.img_tpms_car, 1);
        sViewsWithIds.put(R.id.tv_tires_lf, 2);
        sViewsWithIds.put(R.id.tv_tires_lf_value, 3);
        sViewsWithIds.put(R.id.tv_tires_rf, 4);
        sViewsWithIds.put(R.id.tv_tires_rf_value, 5);
        sViewsWithIds.put(R.id.tv_tires_lb, 6);
        sViewsWithIds.put(R.id.tv_tires_lb_value, 7);
        sViewsWithIds.put(R.id.tv_tires_lb2, 8);
        sViewsWithIds.put(R.id.tv_tires_lb_value2, 9);
        sViewsWithIds.put(R.id.tv_tires_rb, 10);
        sViewsWithIds.put(R.id.tv_tires_rb_value, 11);
        sViewsWithIds.put(R.id.tv_tires_rb2, 12);
        sViewsWithIds.put(R.id.tv_tires_rb_value2, 13);
        sViewsWithIds.put(R.id.tv_tires_st, 14);
        sViewsWithIds.put(R.id.tv_tires_st_value, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DiagLayoutTpmsTiresInfoCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen mapped ids plus the root slot. A larger slot number in sViewsWithIds
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DiagLayoutTpmsTiresInfoCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots jump around because the parameters are sorted by name. tvTiresLb, the second
        // parameter, is slot 6, tvTiresLb2 is slot 8, and tvTiresLbValue is slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the root LinearLayout, found without an id. Its tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on that view can reuse it.
        setRootTag(root);
        // Runs after all fields are set and schedules the empty executeBindings pass.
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
            // Nonzero means invalidateAll has run but its pass has not yet cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Always false: no variable id is known.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so resetting the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }

    /**
     * The constructor lowers this all-ones start value to 0x1 through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
