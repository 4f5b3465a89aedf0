/*
 * Concrete binding for layout_speed_clock_reportlist: it resolves three views with ids into a
 * four-slot array, hands them to the parent constructor, and schedules one binding pass. No
 * variables or observed fields exist, so the dirty-flag cycle only moves mDirtyFlags between
 * nonzero and zero.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelix.dollarfix.df51.service.R;

public class LayoutSpeedClockReportlistBindingImpl extends LayoutSpeedClockReportlistBinding  {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root, slots 1 and 2 hold srl and rv, and slot 3 holds the view with id
     * report_empty_view.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.srl, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.report_empty_view, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSpeedClockReportlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSpeedClockReportlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The report_empty_view slot is wrapped with LayoutReportEmptyBinding.bind; when that slot
        // is null, reportEmptyView is null rather than an exception being thrown.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (bindings[3] != null) ? com.belrelix.dollarfix.df51.service.databinding.LayoutReportEmptyBinding.bind((View) bindings[3]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag and then calling setRootTag records this instance on the root view
        // for later binding lookups.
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
            return variableSet;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
