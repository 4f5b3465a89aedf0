/*
 * Concrete binding for diag_fragment_data_stream_show that locates the layout's views and keeps
 * the state variable, but writes nothing into the views from it. Construction runs mapBindings
 * over the root into a nine-slot array, where slot 0 is the root RelativeLayout and slots 1 to 8
 * follow sViewsWithIds, then passes the slots on to the parent constructor. One dirty-flag word,
 * guarded by this object's lock, records whether a rebind is pending, and executeBindings only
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
 * Binding of diag_fragment_data_stream_show: the variables are kept for the scene; the views are filled by code.
 */
public class DiagFragmentDataStreamShowBindingImpl extends DiagFragmentDataStreamShowBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.btn_next_channel
        // goes to slot 3, which is why the constructor casts bindings[3] to the Button passed as
        // btnNextChannel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vw_channel_layout, 1);
        sViewsWithIds.put(R.id.btn_pre_channel, 2);
        sViewsWithIds.put(R.id.btn_next_channel, 3);
        sViewsWithIds.put(R.id.rl_recycler_view, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.page_foot, 7);
        sViewsWithIds.put(R.id.root_grap_layout, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DiagFragmentDataStreamShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 is the root at slot 0 plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DiagFragmentDataStreamShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, matching onFieldChange
        // returning false; arguments follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.drake.brv.PageRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            );
        // After mapping, the root's tag is cleared and setRootTag records this binding on the root
        // view so it can be found from that view later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the bindings pending and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, one flag for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the writers of mDirtyFlags hold.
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
        if (BR.state == variableId) {
            // A value of another type makes the cast throw ClassCastException; any other id
            // returns false and changes nothing.
            setState((com.evtavo.diagnosebase.ui.datastream.DataStreamShowFragment.DataStreamShowFragmentState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable com.evtavo.diagnosebase.ui.datastream.DataStreamShowFragment.DataStreamShowFragmentState State) {
        // Only the reference and a BR.state notification change; mDirtyFlags is untouched, so no
        // rebind is requested.
        this.mState = State;
        notifyPropertyChanged(BR.state);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is assigned from mState here; clearing the flag is all that marks the
            // bindings done.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but field initializers run after super returns, so the
     * constructor's invalidateAll call then replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
