/*
 * Fills the child-show binding from an inflated tree and tracks whether a rebind is pending. The
 * constructor maps the tree into a three-slot array and hands two of the slots to the parent's
 * final fields. It then tags the root with this binding and marks everything dirty. mDirtyFlags is
 * the only state the methods share: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. setVariable routes the state id to
 * setState, which stores the value and notifies listeners.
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
 * Binding of diag_fragment_data_stream_child_show: the variables are kept for the scene; the views are filled by code.
 */
public class DiagFragmentDataStreamChildShowBindingImpl extends DiagFragmentDataStreamChildShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 always holds the
        // root, so R.id.recycler_view lands in slot 1 and R.id.root_grap_layout lands in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.root_grap_layout, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DiagFragmentDataStreamChildShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the size of the bindings array: the root plus the two ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DiagFragmentDataStreamChildShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Slot 0 is the root RelativeLayout. Its plain tag is cleared before setRootTag stores
        // this binding on the root, so later lookups of the root find the binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with 0x1 and schedules the first rebind.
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
            // A nonzero value means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null variable is passed through to setState. A non-null value of another type fails
        // the cast with ClassCastException. Any other id returns false.
        if (BR.state == variableId) {
            setState((com.evtavo.diagnosebase.ui.datastream.DataStreamChildShowFragment.DataStreamChildShowFragmentState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable com.evtavo.diagnosebase.ui.datastream.DataStreamChildShowFragment.DataStreamChildShowFragmentState State) {
        // Notifies property-change callbacks for BR.state but leaves mDirtyFlags alone, so this
        // call schedules no rebind.
        this.mState = State;
        notifyPropertyChanged(BR.state);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with a local field count of 0, so no observed field can report a
        // change and this always answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view expression reads mState, so executing the bindings only clears the pending
            // mark.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value lasts only until the constructor's invalidateAll sets the field to
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
