/*
 * Concrete binding for diag_fragment_firmware_fix_new that only locates views. mapBindings fills a
 * twelve-slot array from the root, with the root LinearLayout in slot 0 and the eleven ids of
 * sViewsWithIds in slots 1 to 11. The constructor reorders them into the parent's alphabetical
 * parameter list. A lock-guarded dirty flag reports pending rebinds, and executeBindings only
 * clears it.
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
 * Binding of diag_fragment_firmware_fix_new: views only, no variables.
 */
public class DiagFragmentFirmwareFixNewBindingImpl extends DiagFragmentFirmwareFixNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this insertion order; for example tv_version is slot 6, so bindings[6] is
        // the last argument, tvVersion.
        sViewsWithIds.put(R.id.rl_no_connect, 1);
        sViewsWithIds.put(R.id.tv_connect_now, 2);
        sViewsWithIds.put(R.id.tv_how_to_connect, 3);
        sViewsWithIds.put(R.id.ll_is_connect, 4);
        sViewsWithIds.put(R.id.tv_device_name, 5);
        sViewsWithIds.put(R.id.tv_version, 6);
        sViewsWithIds.put(R.id.tv_new_tag, 7);
        sViewsWithIds.put(R.id.ll_update_content, 8);
        sViewsWithIds.put(R.id.tv_update_content, 9);
        sViewsWithIds.put(R.id.tv_repair, 10);
        sViewsWithIds.put(R.id.tv_upgrade, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DiagFragmentFirmwareFixNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DiagFragmentFirmwareFixNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index comes from sViewsWithIds: llIsConnect is slot 4 and llUpdateContent slot
        // 8, though they are the first two arguments.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // The root's tag is cleared after mapping, and setRootTag ties this binding to the root
        // view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use.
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
        // The layout has no variables, so every id is refused.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written; clearing the flags marks the bindings done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at first, lowered to 0x1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
