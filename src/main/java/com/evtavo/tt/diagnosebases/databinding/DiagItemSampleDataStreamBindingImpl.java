/*
 * Wires the four id'd views of diag_item_sample_data_stream to the base fields and holds the bean
 * set through setVariable or setData. The sViewsWithIds table gives each view id its slot in the
 * array that mapBindings fills, and the constructor casts those slots into the base constructor.
 * setData stores the bean and notifies listeners of BR.data, while executeBindings writes nothing
 * to the views and only clears the pending bit.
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
 * Binding of diag_item_sample_data_stream: the variables are kept for the scene; the views are filled by code.
 */
public class DiagItemSampleDataStreamBindingImpl extends DiagItemSampleDataStreamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: title 1, et_min 2, et_max 3, tv_unit 4; slot 0 is the LinearLayout root, which
        // gives the count of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.et_min, 2);
        sViewsWithIds.put(R.id.et_max, 3);
        sViewsWithIds.put(R.id.tv_unit, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DiagItemSampleDataStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DiagItemSampleDataStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes etMax, etMin, title, tvUnit in that order, so slots go in as
        // 3, 2, 1, 4; a change to the id table must be mirrored in these casts.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        if (BR.data == variableId) {
            setData((com.renvenix.diagnosemodule.bean.BasicSampleDataStreamBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.renvenix.diagnosemodule.bean.BasicSampleDataStreamBean Data) {
        this.mData = Data;
        // Listeners of the data property hear of the change, but mDirtyFlags is left as it was and
        // no rebind is requested.
        notifyPropertyChanged(BR.data);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
