/*
 * Concrete binding for diag_fragment_firmware_fix that only finds views. mapBindings fills a
 * five-slot array from the root, slot 0 being the root LinearLayout and slots 1 to 4 the ids in
 * sViewsWithIds, and the constructor hands them to the parent. A lock-guarded dirty flag reports
 * whether a rebind is pending, and executeBindings just clears it.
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
 * Binding of diag_fragment_firmware_fix: views only, no variables.
 */
public class DiagFragmentFirmwareFixBindingImpl extends DiagFragmentFirmwareFixBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers drive the casts below: progress is slot 1, so bindings[1] is cast to
        // DownloadProgressButton.
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.progress_tips, 2);
        sViewsWithIds.put(R.id.fixed, 3);
        sViewsWithIds.put(R.id.tpms_fixed, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DiagFragmentFirmwareFixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DiagFragmentFirmwareFixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, so fixed comes from bindings[3] and tpmsFixed from
        // bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.evtavo.baisc.widget.DownloadProgressButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        // The root's tag is cleared after mapping, and setRootTag records this binding on the root
        // view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag for the layout.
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
        boolean variableSet = true;
        // The layout has no variables, so every id is refused and false is returned.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written; clearing the flags is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit set at first; the constructor's invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
