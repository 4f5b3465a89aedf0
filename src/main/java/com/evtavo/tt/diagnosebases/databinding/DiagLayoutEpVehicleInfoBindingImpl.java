/*
 * Builds the vehicle info binding by finding thirteen text views by id and passing them to the
 * parent's fields. The public constructor maps the inflated tree into a fourteen-slot array. The
 * private constructor casts slots 1 to 13 in the parent's parameter order, keeps slot 0 as the
 * root layout, and then marks a rebind as pending. There are no variables or observed fields, so a
 * rebind only clears the dirty flag.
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
 * Binding of diag_layout_ep_vehicle_info: views only, no variables.
 */
public class DiagLayoutEpVehicleInfoBindingImpl extends DiagLayoutEpVehicleInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is the root. The highest slot, 13, plus the root
        // gives the array size of 14 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_vin, 1);
        sViewsWithIds.put(R.id.tv_obd_type, 2);
        sViewsWithIds.put(R.id.tv_agreement_type, 3);
        sViewsWithIds.put(R.id.tv_ignition_type, 4);
        sViewsWithIds.put(R.id.tv_odo, 5);
        sViewsWithIds.put(R.id.tv_after_mil_odo, 6);
        sViewsWithIds.put(R.id.tv_dtc_status, 7);
        sViewsWithIds.put(R.id.tv_ecu_ctr_value, 8);
        sViewsWithIds.put(R.id.tv_ecu_ctr_value2, 9);
        sViewsWithIds.put(R.id.tv_after_ctr_value, 10);
        sViewsWithIds.put(R.id.tv_after_ctr_value2, 11);
        sViewsWithIds.put(R.id.tv_other_ctr_value, 12);
        sViewsWithIds.put(R.id.tv_other_ctr_value2, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DiagLayoutEpVehicleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills bindings[i] with the view whose id maps to i.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DiagLayoutEpVehicleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: R.id.tv_vin maps to slot 1, and bindings[1] is the last argument,
        // matching the parent's last parameter, tvVin. R.id.tv_after_ctr_value maps to slot 10,
        // which is passed first as tvAfterCtrValue.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag after mapping; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into one pending bit and queues a rebind.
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
            // Nonzero until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so every id is reported as not set.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no change is ever observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate; resetting the flags marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
