/*
 * Builds the playback binding from an inflated tree. The constructor resolves an eight-slot array:
 * the root LinearLayout in slot 0 and the seven id'd views in slots 1 to 7. It passes those views
 * to the parent in the parent's parameter order, tags the root with this binding and marks it
 * dirty. mDirtyFlags is the only mutable state: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it. There are no variables, so setVariable accepts none.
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
 * Binding of diag_fragment_data_stream_playback: views only, no variables.
 */
public class DiagFragmentDataStreamPlaybackBindingImpl extends DiagFragmentDataStreamPlaybackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order in which the views are listed here. For example,
        // R.id.iv_play gets slot 4 and R.id.iv_next gets slot 5, while slot 0 stays reserved for
        // the root.
        sViewsWithIds.put(R.id.horizontal_tab_group, 1);
        sViewsWithIds.put(R.id.fl_content, 2);
        sViewsWithIds.put(R.id.iv_last, 3);
        sViewsWithIds.put(R.id.iv_play, 4);
        sViewsWithIds.put(R.id.iv_next, 5);
        sViewsWithIds.put(R.id.pb_play, 6);
        sViewsWithIds.put(R.id.tv_progress_indicator, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DiagFragmentDataStreamPlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root plus the seven entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DiagFragmentDataStreamPlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the parent's parameters. flContent takes bindings[2] and
        // horizontalTabGroup takes bindings[1]. ivLast, ivNext and ivPlay take bindings[3], [5]
        // and [4], so ivNext and ivPlay swap relative to their slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.evtavo.diagnosebase.view.widgets.HorizontalTabGroup) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.evtavo.diagnosebase.view.widgets.SimpleProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root LinearLayout has its plain tag cleared, and then setRootTag attaches this
        // binding to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules the first rebind.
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
            // Returns true until executeBindings has run after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id, including a known one from BR, is refused
        // with false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change can mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is driven by an expression, so executing only clears the pending mark.
            mDirtyFlags = 0;
        }
    }

    /**
     * This value is replaced by 0x1 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
