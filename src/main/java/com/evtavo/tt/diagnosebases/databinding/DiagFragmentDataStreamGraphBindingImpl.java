/*
 * Fills the graph binding from an inflated tree and keeps the dirty state that decides whether a
 * rebind is pending. The constructor resolves a two-slot array, gives slot 1 to rlCustomCombine
 * and keeps slot 0 as the root. It then tags the root with this binding and calls invalidateAll.
 * setVariable routes the state and event ids to their setters. Those setters store the value and
 * notify property listeners, but they never set mDirtyFlags. executeBindings writes no view and
 * only clears the flag that invalidateAll raised.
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
 * Binding of diag_fragment_data_stream_graph: the variables are kept for the scene; the views are filled by code.
 */
public class DiagFragmentDataStreamGraphBindingImpl extends DiagFragmentDataStreamGraphBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is always the root, so the only id'd view, R.id.rl_customCombine, takes slot 1.
        sViewsWithIds.put(R.id.rl_customCombine, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DiagFragmentDataStreamGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root plus the one entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DiagFragmentDataStreamGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root is a RelativeLayout in slot 0. Its plain tag is cleared before setRootTag
        // records this binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones value from the field initializer with 0x1 and schedules the first
        // rebind.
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
            // Stays true from invalidateAll until executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is tested in turn: BR.state goes to setState, and BR.event goes to setEvent. An
        // unknown id falls through and returns false. A wrong non-null type throws
        // ClassCastException at the cast.
        if (BR.state == variableId) {
            setState((com.evtavo.diagnosebase.ui.datastream.DataStreamGraphScene.DataStreamGraphSceneState) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.evtavo.diagnosebase.ui.datastream.DataStreamGraphScene.DataStreamGraphSceneEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable com.evtavo.diagnosebase.ui.datastream.DataStreamGraphScene.DataStreamGraphSceneState State) {
        // Sends a property change for BR.state to listeners only. Because mDirtyFlags is
        // untouched, no rebind follows.
        this.mState = State;
        notifyPropertyChanged(BR.state);
    }

    @Override
    public void setEvent(@Nullable com.evtavo.diagnosebase.ui.datastream.DataStreamGraphScene.DataStreamGraphSceneEvent Event) {
        // Works the same as setState, but for BR.event and mEvent.
        this.mEvent = Event;
        notifyPropertyChanged(BR.event);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Neither variable feeds a view expression, so a rebind only drops the pending mark.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at all ones, but the constructor's invalidateAll replaces that with 0x1 before any
     * caller can read it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
