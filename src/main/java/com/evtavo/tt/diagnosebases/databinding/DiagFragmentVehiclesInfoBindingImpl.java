/*
 * Maps the vehicle info layout's 22 views, the root plus 21 found by id, into slots and hands the
 * 21 named ones to the base class. The layout has no variables or observed fields, so a binding
 * pass has nothing to write to the views and only clears the dirty flag. One bit, 0x1, marks a
 * pending full bind; invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * resets it.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DiagFragmentVehiclesInfoBindingImpl extends DiagFragmentVehiclesInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Each id maps to the slot that mapBindings stores its view in. For example,
        // R.id.btn_camera goes to slot 19, which the constructor passes on as btnCamera.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.v_car, 1);
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.v_vehicle_info, 2);
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.v_diagnosis, 3);
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.v_quick_access, 4);
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.guideline, 5);
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.tv_make_desc, 6);
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.tv_spinner_brand, 7);
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.iv_spinner_brand, 8);
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.tv_year_desc, 9);
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.tv_spinner_year, 10);
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.iv_spinner_year, 11);
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.tv_vin_desc, 12);
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.tv_vin_info, 13);
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.tv_model_desc, 14);
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.tv_spinner_model, 15);
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.iv_spinner_model, 16);
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.tv_license_desc, 17);
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.tv_plate_info, 18);
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.btn_camera, 19);
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.tv_diagnose, 20);
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.group_plate, 21);
    }
    /**
     * The root ConstraintLayout from slot 0, kept here only so its tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public DiagFragmentVehiclesInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 slots: the root at 0 plus ids mapped to 1 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DiagFragmentVehiclesInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The arguments follow the base constructor's order rather than slot
        // order; for example, vCar comes from slot 1, vDiagnosis from 3, vQuickAccess from 4 and
        // vVehicleInfo from 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root, so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so this flag alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every reported change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public  boolean setVariable(int variableId, Object variable) {
        // No variables are declared; nothing is stored and any id reports success.
        boolean variableSet = true;
        return variableSet;
    }

}
