/*
 * Concrete binding for layout_data_stream: a FrameLayout root that includes three sub-layouts,
 * each with its own binding. The static tables tell mapBindings where the includes sit. The
 * constructor takes the results out of the array by index, registers them as contained bindings
 * and marks everything dirty. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then forward to the three children, so the includes
 * rebind together with the parent.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrelix.dollarfix.df51.home.R;
import com.evtavo.baseres.databinding.LayoutInfoGlobalBinding;
import com.evtavo.baseres.databinding.LayoutPidLoadingBinding;

public class LayoutDataStreamBindingImpl extends LayoutDataStreamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots. Index 0 is the root, and setIncludes maps layout_data_stream_loadsucc,
        // layout_pid_loading and layout_info_global to indices 1, 2 and 3 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"layout_data_stream_loadsucc", "layout_pid_loading", "layout_info_global"},
                new int[]{1, 2, 3},
                new int[]{com.belrelix.dollarfix.df51.home.R.layout.layout_data_stream_loadsucc,
                        com.evtavo.baseres.R.layout.layout_pid_loading,
                        com.evtavo.baseres.R.layout.layout_info_global});
        // No extra views are mapped by id; only the root and the three includes get slots.
        sViewsWithIds = null;
    }


    private final LayoutDataStreamLoadsuccBinding loadSuccBinding;
    private final FrameLayout contentFrame;
    private final LayoutPidLoadingBinding pidLoadingBinding;
    private final LayoutInfoGlobalBinding infoGlobalBinding;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutDataStreamBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must match the include table, because the private constructor reads
        // bindings[0] through bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private LayoutDataStreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.loadSuccBinding = (LayoutDataStreamLoadsuccBinding) bindings[1];
        // Registering the child ties it to this binding, so its rebinds run as part of this
        // binding's cycle.
        setContainedBinding(this.loadSuccBinding);

        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);

        this.pidLoadingBinding = (LayoutPidLoadingBinding) bindings[2];
        setContainedBinding(this.pidLoadingBinding);

        this.infoGlobalBinding = (LayoutInfoGlobalBinding) bindings[3];
        setContainedBinding(this.infoGlobalBinding);


        setRootTag(root);
        // invalidate target[dirty]s
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty flag reads and writes all go through the instance lock, as in hasPendingBindings
        // and executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        loadSuccBinding.invalidateAll();
        pidLoadingBinding.invalidateAll();
        infoGlobalBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flag first, then each child in turn; any one pending makes the whole
            // layout report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (loadSuccBinding.hasPendingBindings()) {
            return true;
        }

        if (pidLoadingBinding.hasPendingBindings()) {
            return true;
        }

        if (infoGlobalBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner as the parent, so all four bindings share one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loadSuccBinding.setLifecycleOwner(lifecycleOwner);
        pidLoadingBinding.setLifecycleOwner(lifecycleOwner);
        infoGlobalBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing anything, since this layout declares no
        // variables.
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the children run, so an invalidateAll arriving during
            // their execution leaves it set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadSuccBinding);
        executeBindingsOn(pidLoadingBinding);
        executeBindingsOn(infoGlobalBinding);
    }

}
