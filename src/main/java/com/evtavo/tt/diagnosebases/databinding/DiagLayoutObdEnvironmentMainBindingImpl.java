/*
 * Builds the binding for the OBD environment screen by finding fourteen views by id and passing
 * them to the parent's fields. The public constructor maps the inflated tree into a fifteen-slot
 * array. The private constructor casts slots 1 to 14 in the parent's alphabetical parameter order,
 * keeps slot 0 as the root LinearLayout, and then queues a rebind. There are no variables or
 * observed objects, so a rebind only clears the dirty flag.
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
 * Binding of diag_layout_obd_environment_main: views only, no variables.
 */
public class DiagLayoutObdEnvironmentMainBindingImpl extends DiagLayoutObdEnvironmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered from 1 because slot 0 holds the root LinearLayout; fourteen ids
        // therefore need 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_vehicle_info, 1);
        sViewsWithIds.put(R.id.tv_vehicle_info, 2);
        sViewsWithIds.put(R.id.iv_ready_status, 3);
        sViewsWithIds.put(R.id.tv_ready_status, 4);
        sViewsWithIds.put(R.id.iv_dtc, 5);
        sViewsWithIds.put(R.id.tv_dtc, 6);
        sViewsWithIds.put(R.id.iv_freeze, 7);
        sViewsWithIds.put(R.id.tv_freeze, 8);
        sViewsWithIds.put(R.id.iv_iupr, 9);
        sViewsWithIds.put(R.id.tv_iupr, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.rv_function, 12);
        sViewsWithIds.put(R.id.tv_clear_dtc, 13);
        sViewsWithIds.put(R.id.tv_report, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DiagLayoutObdEnvironmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings stores each view whose id is in sViewsWithIds at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DiagLayoutObdEnvironmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: iv_dtc maps to 5, and bindings[5] is the first argument, ivDtc.
        // view_pager maps to 11 and is passed last as viewPager. Each cast must agree with the
        // view's type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used during mapping; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to one bit and requests a rebind.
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
            // True until the queued executeBindings pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist, so every id is reported as not set.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind has nothing to evaluate, so it only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
