/*
 * Fills the grid graph item's four slots: the root LinearLayout at 0, title at 1, value at 2 and
 * graph container at 3. It passes the three named views to the base class. There are no variables
 * or observed fields, so a binding pass only clears the single 0x1 dirty bit that invalidateAll
 * sets.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DiagItemDataStreamGridGraphBindingImpl extends DiagItemDataStreamGridGraphBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot table; mapBindings stores the view with tv_title in slot 1, tv_value in slot
        // 2 and rl_graph in slot 3.
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.tv_title, 1);
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.tv_value, 2);
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.rl_graph, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DiagItemDataStreamGridGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DiagItemDataStreamGridGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (rlGraph, tvTitle, tvValue), hence
        // slots 3, 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was needed only to find the root while mapping.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; nothing is written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public  boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id reports success.
        boolean variableSet = true;
        return variableSet;
    }

}
