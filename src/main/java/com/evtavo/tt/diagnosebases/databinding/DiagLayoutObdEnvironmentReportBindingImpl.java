/*
 * Supplies the concrete binding for the OBD environment report layout. It looks up each view that
 * has an id once, hands them to the abstract parent, and runs the rebind lifecycle. A static table
 * maps each view id to a slot in an array that mapBindings fills while it walks the inflated tree;
 * slot 0 holds the root FrameLayout. No variables or observed fields are bound, so the dirty flag
 * only records whether a rebind is pending, and executeBindings changes no view.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtavo.tt.diagnosebases.R;

public class DiagLayoutObdEnvironmentReportBindingImpl extends DiagLayoutObdEnvironmentReportBinding {

    /**
     * Stays null because the table below has no include entries, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to array slot. For example, R.id.check_result_1 maps to 47, so bindings[47]
        // becomes checkResult1 in the constructor below. Slots 1 to 49 are each used once, and
        // slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_base_info, 1);
        sViewsWithIds.put(R.id.tv_vin_desc, 2);
        sViewsWithIds.put(R.id.tv_vin, 3);
        sViewsWithIds.put(R.id.tv_plate_desc, 4);
        sViewsWithIds.put(R.id.tv_plate, 5);
        sViewsWithIds.put(R.id.tv_power_cu_desc, 6);
        sViewsWithIds.put(R.id.tv_power_cu, 7);
        sViewsWithIds.put(R.id.tv_power_cu2, 8);
        sViewsWithIds.put(R.id.tv_power_cu3, 9);
        sViewsWithIds.put(R.id.tv_power_cu4, 10);
        sViewsWithIds.put(R.id.title_obd_info, 11);
        sViewsWithIds.put(R.id.tv_fault_lamp_status, 12);
        sViewsWithIds.put(R.id.tv_obd_comunication_result, 13);
        sViewsWithIds.put(R.id.v_communication_result, 14);
        sViewsWithIds.put(R.id.radio_group_conn, 15);
        sViewsWithIds.put(R.id.obd_communication_1, 16);
        sViewsWithIds.put(R.id.obd_communication_2, 17);
        sViewsWithIds.put(R.id.tv_communication_failed_cause, 18);
        sViewsWithIds.put(R.id.obd_communication_3, 19);
        sViewsWithIds.put(R.id.obd_communication_4, 20);
        sViewsWithIds.put(R.id.obd_communication_5, 21);
        sViewsWithIds.put(R.id.tv_obd_falut_lamp_light, 22);
        sViewsWithIds.put(R.id.radio_group_lamp, 23);
        sViewsWithIds.put(R.id.fault_lamp_light_1, 24);
        sViewsWithIds.put(R.id.fault_lamp_light_2, 25);
        sViewsWithIds.put(R.id.tv_ready_state, 26);
        sViewsWithIds.put(R.id.tv_ready_not_finished, 27);
        sViewsWithIds.put(R.id.radio_group_ready, 28);
        sViewsWithIds.put(R.id.iupr_notfinish_1, 29);
        sViewsWithIds.put(R.id.iupr_notfinish_2, 30);
        sViewsWithIds.put(R.id.tv_not_readyinfo_tip, 31);
        sViewsWithIds.put(R.id.spark_iupr_notfinish_3, 32);
        sViewsWithIds.put(R.id.spark_iupr_notfinish_4, 33);
        sViewsWithIds.put(R.id.spark_iupr_notfinish_5, 34);
        sViewsWithIds.put(R.id.spark_iupr_notfinish_6, 35);
        sViewsWithIds.put(R.id.iupr_notfinish_3, 36);
        sViewsWithIds.put(R.id.iupr_notfinish_4, 37);
        sViewsWithIds.put(R.id.iupr_notfinish_5, 38);
        sViewsWithIds.put(R.id.iupr_notfinish_6, 39);
        sViewsWithIds.put(R.id.iupr_notfinish_7, 40);
        sViewsWithIds.put(R.id.spark_unreadyitem, 41);
        sViewsWithIds.put(R.id.compression_unreadyitem, 42);
        sViewsWithIds.put(R.id.other_info, 43);
        sViewsWithIds.put(R.id.mil_value, 44);
        sViewsWithIds.put(R.id.title_check_result, 45);
        sViewsWithIds.put(R.id.radio_group_result, 46);
        sViewsWithIds.put(R.id.check_result_1, 47);
        sViewsWithIds.put(R.id.check_result_2, 48);
        sViewsWithIds.put(R.id.tv_report, 49);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DiagLayoutObdEnvironmentReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 50 is the array size: 49 views with ids in slots 1 to 49, plus the root in slot 0.
        // The size must stay above the highest slot in sViewsWithIds whenever ids are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private DiagLayoutObdEnvironmentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; the first two, for
        // example, are slots 47 and 48. Each cast must match the class of that view in the layout,
        // or construction throws ClassCastException. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[48]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.TextView) bindings[43]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.RadioGroup) bindings[46]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.CheckBox) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            );
        // The root comes from slot 0 rather than from the id table. It is a FrameLayout and is
        // kept private, since the parent exposes no root field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag marks the root as belonging to this
        // binding; that mark is how later bind or getBinding calls on the same view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because invalidateAll may be called from a thread other
        // than the one that runs executeBindings.
        synchronized(this) {
                // One bit is enough here, since no variable needs a bit of its own.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind may defer executeBindings to a later frame rather
        // than run it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Trace: the field starts as all ones, the constructor's invalidateAll sets it to 1, and
        // executeBindings sets it to 0, after which this returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because this binding keeps no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered (the local field count is 0), so
        // no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag under the same lock as invalidateAll; there are no bound
        // expressions, so no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
