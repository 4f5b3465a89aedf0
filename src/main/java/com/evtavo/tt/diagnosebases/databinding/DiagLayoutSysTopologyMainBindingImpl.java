/*
 * Holds typed view handles for the diag_layout_sys_topology_main layout and runs a binding cycle
 * that has nothing to bind. The public constructor walks the inflated tree once with mapBindings,
 * using sViewsWithIds to put each view that has an id into a fixed slot. The private constructor
 * then passes those slots to the parent in the parent's parameter order. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock: invalidateAll
 * marks it and asks for a rebind, and executeBindings only clears it, because the layout declares
 * no variables.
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
 * Binding of diag_layout_sys_topology_main: views only, no variables.
 */
public class DiagLayoutSysTopologyMainBindingImpl extends DiagLayoutSysTopologyMainBinding {

    /**
     * Null because the layout has no included layouts that need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, from 1 to 26. Slot 0 is kept for
        // the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_base_menu, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.rl_quick_diag, 3);
        sViewsWithIds.put(R.id.rl_sys_select, 4);
        sViewsWithIds.put(R.id.rl_sys_scan, 5);
        sViewsWithIds.put(R.id.rl_sys_scan_top, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.tv_progress, 8);
        sViewsWithIds.put(R.id.ll_quick_diag, 9);
        sViewsWithIds.put(R.id.crv, 10);
        sViewsWithIds.put(R.id.iv_car, 11);
        sViewsWithIds.put(R.id.progress_bar_quick_scan, 12);
        sViewsWithIds.put(R.id.tv_quick_scan_progress, 13);
        sViewsWithIds.put(R.id.tv_diagnostic, 14);
        sViewsWithIds.put(R.id.ll_sys_count, 15);
        sViewsWithIds.put(R.id.tv_sys_count, 16);
        sViewsWithIds.put(R.id.ll_sys_count_to_number, 17);
        sViewsWithIds.put(R.id.ll_scan_result, 18);
        sViewsWithIds.put(R.id.tv_fault_sys_count, 19);
        sViewsWithIds.put(R.id.tv_error_count, 20);
        sViewsWithIds.put(R.id.cb_list_all_select, 21);
        sViewsWithIds.put(R.id.rb_check, 22);
        sViewsWithIds.put(R.id.view_pager, 23);
        sViewsWithIds.put(R.id.rl_splash, 24);
        // This id is taken from the com.evtavo.baseres resources, not this module's R, but it is
        // mapped the same way as the others.
        sViewsWithIds.put(com.evtavo.baseres.R.id.tv_tips, 25);
        sViewsWithIds.put(R.id.tv_got_it, 26);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DiagLayoutSysTopologyMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 is the 26 mapped ids plus slot 0 for the root. An id added to the table
        // needs a slot number below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DiagLayoutSysTopologyMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order, so each cast must fit
        // the view mapped to that slot. For example, bindings[21] is cb_list_all_select, the first
        // parameter. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[21]
            , (com.belrelix.dollarfix.basic.view.CodeRainView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            );
        // Slot 0 is the root RelativeLayout, which mapBindings finds without an id. Its tag is
        // cleared once the mapping is done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last, after every view field is set, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as invalidateAll and executeBindings, so it returns true from
        // invalidateAll until the scheduled executeBindings has cleared the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is refused and false is always returned.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate. Clearing the flags is the whole pass, and after it
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. Field initializers run as soon as the parent constructor returns,
     * so the constructor's invalidateAll then lowers the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
