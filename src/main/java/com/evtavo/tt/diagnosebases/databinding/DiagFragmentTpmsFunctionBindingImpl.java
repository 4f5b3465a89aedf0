/*
 * Binds a fragment layout whose root LinearLayout (slot 0) holds a LinearLayout (slot 1) and a
 * FrameLayout (slot 2). Slot 1 hosts an included car tire layout, slot 2 hosts an included tire
 * table and a learning-info layout, and a TabLayout sits in slot 6. The layout declares no
 * variables, so the work is keeping the three included bindings in step with this one. A 64-bit
 * dirty mask tracks pending work: bits 0x1, 0x2 and 0x4 record a change reported by each child,
 * and 0x8 records a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to the three children.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evtavo.tt.diagnosebases.BR;

public class DiagFragmentTpmsFunctionBindingImpl extends DiagFragmentTpmsFunctionBinding {

    /**
     * Maps a container's slot to the layouts included inside it, so mapBindings binds each
     * included root to a child binding object in slots 3, 4 and 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the seven binding slots, 0 to 6, that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The container in slot 1 holds one include, whose binding is stored at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"diag_layout_tpms_tires_info_car"},
            new int[] {3},
            new int[] {com.evtavo.tt.diagnosebases.R.layout.diag_layout_tpms_tires_info_car});
        // The container in slot 2 holds two includes in slots 4 and 5. The three arrays are
        // parallel, so the n-th name, slot and layout id belong together.
        sIncludes.setIncludes(2, 
            new String[] {"diag_layout_tpms_tires_info_table", "diag_layout_tpms_learning_info"},
            new int[] {4, 5},
            new int[] {com.evtavo.tt.diagnosebases.R.layout.diag_layout_tpms_tires_info_table,
                com.evtavo.tt.diagnosebases.R.layout.diag_layout_tpms_learning_info});
        // Views found by id rather than through an include; the tab layout lands in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evtavo.tt.diagnosebases.R.id.tab, 6);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.FrameLayout mboundView2;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public DiagFragmentTpmsFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns the seven-slot array that the private constructor
        // casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DiagFragmentTpmsFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one observed field per included binding, matching ids 0,
        // 1 and 2 in onFieldChange. The arguments follow the base constructor's order: learning
        // info from slot 5, car from slot 3, table from slot 4, tabs from slot 6.
        super(bindingComponent, root, 3
            , (com.evtavo.tt.diagnosebases.databinding.DiagLayoutTpmsLearningInfoBinding) bindings[5]
            , (com.evtavo.tt.diagnosebases.databinding.DiagLayoutTpmsTiresInfoCarBinding) bindings[3]
            , (com.evtavo.tt.diagnosebases.databinding.DiagLayoutTpmsTiresInfoTableBinding) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            );
        // Marks each child as contained by this binding, so a rebind request from a child is
        // routed through this one.
        setContainedBinding(this.includeLearningInfo);
        setContainedBinding(this.includeTiresInfoCar);
        setContainedBinding(this.includeTiresInfoTable);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These views carried a tag only so they could be located while mapping; it is cleared
        // once they are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to root, so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing drops any per-child bits, which is harmless
                // because each child is invalidated directly on the next lines.
                mDirtyFlags = 0x8L;
        }
        includeTiresInfoCar.invalidateAll();
        includeTiresInfoTable.invalidateAll();
        includeLearningInfo.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the children are then asked outside it. The
            // result is true if any of the four has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTiresInfoCar.hasPendingBindings()) {
            return true;
        }
        if (includeTiresInfoTable.hasPendingBindings()) {
            return true;
        }
        if (includeLearningInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layouts observe the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeTiresInfoCar.setLifecycleOwner(lifecycleOwner);
        includeTiresInfoTable.setLifecycleOwner(lifecycleOwner);
        includeLearningInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the car include, 1 the table, 2 the learning info. Any other id returns false
        // and records nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTiresInfoCar((com.evtavo.tt.diagnosebases.databinding.DiagLayoutTpmsTiresInfoCarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTiresInfoTable((com.evtavo.tt.diagnosebases.databinding.DiagLayoutTpmsTiresInfoTableBinding) object, fieldId);
            case 2 :
                return onChangeIncludeLearningInfo((com.evtavo.tt.diagnosebases.databinding.DiagLayoutTpmsLearningInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTiresInfoCar(com.evtavo.tt.diagnosebases.databinding.DiagLayoutTpmsTiresInfoCarBinding IncludeTiresInfoCar, int fieldId) {
        // Only a whole-object change (BR._all) is recorded; other field ids return false. Example:
        // the car binding reports _all, flags go from 0 to 0x1, and hasPendingBindings becomes
        // true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the car handler, using bit 0x2.
     */
    private boolean onChangeIncludeTiresInfoTable(com.evtavo.tt.diagnosebases.databinding.DiagLayoutTpmsTiresInfoTableBinding IncludeTiresInfoTable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, using bit 0x4.
     */
    private boolean onChangeIncludeLearningInfo(com.evtavo.tt.diagnosebases.databinding.DiagLayoutTpmsLearningInfoBinding IncludeLearningInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they bind sets
            // a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings immediately, in car, table, learning order.
        executeBindingsOn(includeTiresInfoCar);
        executeBindingsOn(includeTiresInfoTable);
        executeBindingsOn(includeLearningInfo);
    }

    @Override
    public  boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so nothing is stored and any id reports success.
        boolean variableSet = true;
        return variableSet;
    }

}
