/*
 * Concrete binding for the diagnose-info edit popup. It locates the layout's views, passes them to
 * the abstract base and binds no data. mapBindings fills a 23-slot array, with slot 0 as the root
 * NestedScrollView and slots 1 to 22 as the views listed in sViewsWithIds. The dirty-flag methods
 * follow the usual protocol with one bit, 0x1, which invalidateAll sets and executeBindings clears
 * without applying anything else.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtavo.tt.diagnosebases.R;

public class DiagPopupEditDiagnoseInfoBindingImpl extends DiagPopupEditDiagnoseInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the array slot its view fills. The constructor reads those slots by
        // number, so changing a number here means changing the matching cast as well.
        sViewsWithIds.put(R.id.cl_body, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.v_order_info, 3);
        sViewsWithIds.put(R.id.tv_order_info, 4);
        sViewsWithIds.put(R.id.et_order_no, 5);
        sViewsWithIds.put(R.id.et_service_fee, 6);
        sViewsWithIds.put(R.id.v_textView, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.sp_repair_type, 9);
        sViewsWithIds.put(R.id.v_textView2, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.et_brand, 12);
        sViewsWithIds.put(R.id.et_model, 13);
        sViewsWithIds.put(R.id.et_year, 14);
        sViewsWithIds.put(R.id.et_mileage, 15);
        sViewsWithIds.put(R.id.sp_mileage_unit, 16);
        sViewsWithIds.put(R.id.et_vin, 17);
        sViewsWithIds.put(R.id.et_license, 18);
        sViewsWithIds.put(R.id.et_report_name, 19);
        sViewsWithIds.put(R.id.et_remarks, 20);
        sViewsWithIds.put(R.id.btn_skip, 21);
        sViewsWithIds.put(R.id.btn_ok, 22);
    }

    public DiagPopupEditDiagnoseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 covers slots 0 to 22, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DiagPopupEditDiagnoseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so slots are read out of
        // sequence. For example, btnOk, the first parameter, comes from slot 22, and nsvBody comes
        // from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.evtavo.diagnosebase.view.ClearEditText) bindings[12]
            , (com.evtavo.diagnosebase.view.ClearEditText) bindings[18]
            , (com.evtavo.diagnosebase.view.ClearEditText) bindings[15]
            , (com.evtavo.diagnosebase.view.ClearEditText) bindings[13]
            , (com.evtavo.diagnosebase.view.ClearEditText) bindings[5]
            , (com.evtavo.diagnosebase.view.ClearEditText) bindings[20]
            , (com.evtavo.diagnosebase.view.ClearEditText) bindings[19]
            , (com.evtavo.diagnosebase.view.ClearEditText) bindings[6]
            , (com.evtavo.diagnosebase.view.ClearEditText) bindings[17]
            , (com.evtavo.diagnosebase.view.ClearEditText) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.evtavo.diagnosebase.view.spinner.materialspinner.MaterialSpinner) bindings[16]
            , (com.evtavo.diagnosebase.view.spinner.materialspinner.MaterialSpinner) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        // The root is the only view whose tag is cleared, because every other view is found
        // through sViewsWithIds.
        this.nsvBody.setTag(null);
        setRootTag(root);
        // Sets 0x1, so hasPendingBindings reports true until the first executeBindings clears it.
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
        // The layout has no variables, so nothing is stored and true is returned for every id.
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
            // Only clears the flags, because no view in this layout takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
