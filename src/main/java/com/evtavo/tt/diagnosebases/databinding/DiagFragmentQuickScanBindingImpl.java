/*
 * Connects the diag_fragment_quick_scan layout to its QuickScanState and QuickScanEvent variables.
 * The constructor locates the recycler view and the bottom image by id, tags the root with this
 * binding and schedules one pass. setVariable routes BR ids to setState and setEvent, which store
 * the value and notify property listeners. No view is written from either variable:
 * executeBindings only clears the dirty flag, so view content has to be set through the exposed
 * view fields.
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
 * Binding of diag_fragment_quick_scan: the variables are kept for the scene; the views are filled by code.
 */
public class DiagFragmentQuickScanBindingImpl extends DiagFragmentQuickScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_scan takes slot 1 and iv_bottom takes slot 2. The superclass expects ivBottom first,
        // so the casts below read bindings[2] before bindings[1].
        sViewsWithIds.put(R.id.rv_scan, 1);
        sViewsWithIds.put(R.id.iv_bottom, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DiagFragmentQuickScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at index 0 plus the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DiagFragmentQuickScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout's binding tag from the root. setRootTag then records this binding on
        // the root so bind can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // For example, setVariable(BR.event, e) fails the first test, calls setEvent(e) and
        // returns true. An unknown id leaves both fields untouched and returns false. A value of
        // the wrong type for a known id fails at the cast.
        if (BR.state == variableId) {
            setState((com.evtavo.diagnosebase.ui.QuickScanFragment.QuickScanState) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.evtavo.diagnosebase.ui.QuickScanFragment.QuickScanEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable com.evtavo.diagnosebase.ui.QuickScanFragment.QuickScanState State) {
        this.mState = State;
        // Notifies listeners of BR.state only. No dirty bit is set, so a change of state does not
        // schedule a rebinding pass.
        notifyPropertyChanged(BR.state);
    }

    @Override
    public void setEvent(@Nullable com.evtavo.diagnosebase.ui.QuickScanFragment.QuickScanEvent Event) {
        this.mEvent = Event;
        // As with setState, listeners of BR.event are told, but no pass is scheduled.
        notifyPropertyChanged(BR.event);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag set by invalidateAll. Neither variable is read, so the views are
            // unchanged by a pass.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
