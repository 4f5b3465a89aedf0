/*
 * Concrete binding for diag_fragment_history_record that locates two views and keeps the state and
 * event variables, without writing either into the views. mapBindings fills a three-slot array
 * from the root: slot 0 the root LinearLayout, slot 1 rv_dtc, slot 2 tv_no_data. setVariable
 * routes BR ids to the two setters, and each setter only stores its value and notifies listeners.
 * A lock-guarded dirty flag reports pending rebinds, and executeBindings clears it.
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
 * Binding of diag_fragment_history_record: the variables are kept for the scene; the views are filled by code.
 */
public class DiagFragmentHistoryRecordBindingImpl extends DiagFragmentHistoryRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match the casts below: rv_dtc to bindings[1], tv_no_data to bindings[2].
        sViewsWithIds.put(R.id.rv_dtc, 1);
        sViewsWithIds.put(R.id.tv_no_data, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DiagFragmentHistoryRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DiagFragmentHistoryRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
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
                // Bit 0 is the single flag for the whole layout.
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
        // BR.state is checked first, then BR.event; any other id returns false and leaves both
        // variables as they were. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.state == variableId) {
            setState((com.evtavo.diagnosebase.ui.HistoryRecordFragment.HistoryRecordFragmentState) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.evtavo.diagnosebase.ui.HistoryRecordFragment.HistoryRecordFragmentEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable com.evtavo.diagnosebase.ui.HistoryRecordFragment.HistoryRecordFragmentState State) {
        // Stores the reference and notifies BR.state listeners; mDirtyFlags is not touched, so no
        // rebind is scheduled.
        this.mState = State;
        notifyPropertyChanged(BR.state);
    }

    @Override
    public void setEvent(@Nullable com.evtavo.diagnosebase.ui.HistoryRecordFragment.HistoryRecordFragmentEvent Event) {
        // Same as setState but for BR.event; it does not request a rebind either.
        this.mEvent = Event;
        notifyPropertyChanged(BR.event);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Neither variable is read here; only the pending flag is cleared.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at first; the constructor's invalidateAll runs after this initializer and sets
     * it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
