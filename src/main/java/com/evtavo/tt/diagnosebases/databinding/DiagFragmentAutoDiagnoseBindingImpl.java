/*
 * Connects the auto-diagnose fragment layout to two variables, a states object and an events
 * object, through the Android data-binding runtime. The constructor maps the 45 views of the
 * inflated layout into a bindings array, hands them to the superclass and marks everything dirty.
 * The setters and the observed State objects set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits and, for each one set, reads the current values and
 * applies them to four views: one shared click listener and three visibility values. The flag bits
 * are only read and written inside synchronized(this).
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtavo.diagnosebase.ui.AutoDiagnoseFragment;
import com.evtavo.tt.diagnosebases.BR;
import com.evtavo.tt.diagnosebases.R;

public class DiagFragmentAutoDiagnoseBindingImpl extends DiagFragmentAutoDiagnoseBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots here run from 5 to 44, and slots
     * 0 to 4 are not in this table. Slot 0 is the root LinearLayout read in the constructor. The
     * size passed to mapBindings must stay above the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.v_status_bar, 6);
        sViewsWithIds.put(R.id.cl_toolbar, 7);
        sViewsWithIds.put(R.id.fragment_diagnose_title, 8);
        sViewsWithIds.put(R.id.iv_search, 9);
        sViewsWithIds.put(R.id.ll_auto, 10);
        sViewsWithIds.put(R.id.rl_vin, 11);
        sViewsWithIds.put(R.id.tv_vin_show, 12);
        sViewsWithIds.put(R.id.cl_history, 13);
        sViewsWithIds.put(R.id.cl_one, 14);
        sViewsWithIds.put(R.id.tv_his_name_one, 15);
        sViewsWithIds.put(R.id.tv_his_vin_one, 16);
        sViewsWithIds.put(R.id.iv_his_band_one, 17);
        sViewsWithIds.put(R.id.view_one, 18);
        sViewsWithIds.put(R.id.cl_tow, 19);
        sViewsWithIds.put(R.id.tv_his_name_tow, 20);
        sViewsWithIds.put(R.id.tv_his_vin_tow, 21);
        sViewsWithIds.put(R.id.iv_his_band_tow, 22);
        sViewsWithIds.put(R.id.view_tow, 23);
        sViewsWithIds.put(R.id.cl_three, 24);
        sViewsWithIds.put(R.id.tv_his_name_three, 25);
        sViewsWithIds.put(R.id.tv_his_vin_three, 26);
        sViewsWithIds.put(R.id.iv_his_band_three, 27);
        sViewsWithIds.put(R.id.iv_his_edit, 28);
        sViewsWithIds.put(R.id.tv_tip, 29);
        sViewsWithIds.put(R.id.ll_car_info, 30);
        sViewsWithIds.put(R.id.vehicle_info_vin_view_make, 31);
        sViewsWithIds.put(R.id.vehicle_info_vin_view_model, 32);
        sViewsWithIds.put(R.id.vehicle_info_vin_view_year, 33);
        sViewsWithIds.put(R.id.ll_input, 34);
        sViewsWithIds.put(R.id.input_vin, 35);
        sViewsWithIds.put(R.id.iv_clear, 36);
        sViewsWithIds.put(R.id.ll_history_one, 37);
        sViewsWithIds.put(R.id.tv_history_one, 38);
        sViewsWithIds.put(R.id.iv_del_one, 39);
        sViewsWithIds.put(R.id.ll_history_two, 40);
        sViewsWithIds.put(R.id.tv_history_two, 41);
        sViewsWithIds.put(R.id.iv_del_two, 42);
        sViewsWithIds.put(R.id.ll_software, 43);
        sViewsWithIds.put(R.id.rl_software, 44);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Bit set of pending changes, laid out as in the flag mapping at the end of the class. It
     * starts as all ones and is replaced by 0x20 when the constructor calls invalidateAll, so the
     * first executeBindings applies every binding.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns 45 slots filled using sViewsWithIds. The private
     * constructor then casts each slot to its view type, so a slot holding a different view class
     * fails with ClassCastException.
     */
    public DiagFragmentAutoDiagnoseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private DiagFragmentAutoDiagnoseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching registration slots 0, 1 and 2 used by
        // updateRegistration and onFieldChange. The view arguments follow the superclass
        // constructor's parameter order, not slot order; for example, slot 2 is passed before slot
        // 1.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[6]
            , (com.evtavo.baisc.widget.CarInfoVINView) bindings[31]
            , (com.evtavo.baisc.widget.CarInfoVINView) bindings[32]
            , (com.evtavo.baisc.widget.CarInfoVINView) bindings[33]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[23]
            );
        // Each view that executeBindings writes to has its tag reset to null here, as does the
        // root below.
        this.btnAutoSearch.setTag(null);
        this.checkVinRenewNow.setTag(null);
        this.ibtnToolbarLeft.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.readVinInfoObdTest.setTag(null);
        setRootTag(root);
        // Marks all bindings pending, so the first pass applies the states and events values even
        // while both are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.states == variableId) {
            setStates((AutoDiagnoseFragment.AutoSceneState) variable);
        }
        else if (BR.events == variableId) {
            setEvents((AutoDiagnoseFragment.AutoSceneEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStates(@Nullable AutoDiagnoseFragment.AutoSceneState States) {
        this.mStates = States;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.states);
        super.requestRebind();
    }
    @Override
    public void setEvents(@Nullable AutoDiagnoseFragment.AutoSceneEvent Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatesRenewVisibility((com.evtavo.baisc.base.mvvm.common.State<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStatesScanVinVisibility((com.evtavo.baisc.base.mvvm.common.State<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStatesDiagnoseVisibility((com.evtavo.baisc.base.mvvm.common.State<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a whole-object change (BR._all); a change reported for any other
     * field id is ignored and returns false. The two handlers below follow the same rule with bits
     * 0x2 and 0x4.
     */
    private boolean onChangeStatesRenewVisibility(com.evtavo.baisc.base.mvvm.common.State<java.lang.Integer> StatesRenewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatesScanVinVisibility(com.evtavo.baisc.base.mvvm.common.State<java.lang.Integer> StatesScanVinVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatesDiagnoseVisibility(com.evtavo.baisc.base.mvvm.common.State<java.lang.Integer> StatesDiagnoseVisibility, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evtavo.diagnosebase.ui.AutoDiagnoseFragment.AutoSceneState States = mStates;
        java.lang.Integer statesScanVinVisibilityGet = null;
        com.evtavo.diagnosebase.ui.AutoDiagnoseFragment.AutoSceneEvent Events = mEvents;
        com.evtavo.baisc.base.mvvm.common.State<java.lang.Integer> statesRenewVisibility = null;
        java.lang.Integer statesDiagnoseVisibilityGet = null;
        java.lang.Integer statesRenewVisibilityGet = null;
        int statesScanVinVisibilityGetViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener eventsClick = null;
        int statesDiagnoseVisibilityGetViewGONEViewVISIBLE = 0;
        com.evtavo.baisc.base.mvvm.common.State<java.lang.Integer> statesScanVinVisibility = null;
        int statesRenewVisibilityGetViewGONEViewVISIBLE = 0;
        com.evtavo.baisc.base.mvvm.common.State<java.lang.Integer> statesDiagnoseVisibility = null;

        // 0x2f covers bits 0 to 3 and bit 5, meaning any states-related change or a full
        // invalidation. Each inner mask is its own State bit plus 0x8 and 0x20. A change reported
        // only by the renew State gives 0x1, which passes only 0x29, so only checkVinRenewNow is
        // updated.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                    if (States != null) {
                        // read States.renewVisibility
                        statesRenewVisibility = States.getRenewVisibility();
                    }
                // Moves registration slot 0 onto the State object just read, which is null when
                // States is null, so that object's later changes reach onFieldChange case 0.
                updateRegistration(0, statesRenewVisibility);


                    if (statesRenewVisibility != null) {
                        // read States.renewVisibility.get()
                        statesRenewVisibilityGet = statesRenewVisibility.get();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(States.renewVisibility.get())
                statesRenewVisibilityGetViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(statesRenewVisibilityGet);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (States != null) {
                        // read States.scanVinVisibility
                        statesScanVinVisibility = States.getScanVinVisibility();
                    }
                updateRegistration(1, statesScanVinVisibility);


                    if (statesScanVinVisibility != null) {
                        // read States.scanVinVisibility.get()
                        statesScanVinVisibilityGet = statesScanVinVisibility.get();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(States.scanVinVisibility.get())
                statesScanVinVisibilityGetViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(statesScanVinVisibilityGet);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (States != null) {
                        // read States.diagnoseVisibility
                        statesDiagnoseVisibility = States.getDiagnoseVisibility();
                    }
                updateRegistration(2, statesDiagnoseVisibility);


                    if (statesDiagnoseVisibility != null) {
                        // read States.diagnoseVisibility.get()
                        statesDiagnoseVisibilityGet = statesDiagnoseVisibility.get();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(States.diagnoseVisibility.get())
                statesDiagnoseVisibilityGetViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(statesDiagnoseVisibilityGet);
            }
        }
        // When events is null, eventsClick stays null and that null is what gets set on all four
        // views.
        if ((dirtyFlags & 0x30L) != 0) {



                if (Events != null) {
                    // read Events.click
                    eventsClick = Events.getClick();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // One listener object serves all four views, so it has to tell them apart from the
            // View argument it receives.
            this.btnAutoSearch.setOnClickListener(eventsClick);
            this.checkVinRenewNow.setOnClickListener(eventsClick);
            this.ibtnToolbarLeft.setOnClickListener(eventsClick);
            this.readVinInfoObdTest.setOnClickListener(eventsClick);
        }
        // Each visibility goes to a single view: scanVin to btnAutoSearch, renew to
        // checkVinRenewNow and diagnose to readVinInfoObdTest. Each apply step uses the same mask
        // as the step that read its value, so no value is applied without being read in the same
        // pass.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.btnAutoSearch.setVisibility(statesScanVinVisibilityGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.checkVinRenewNow.setVisibility(statesRenewVisibilityGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.readVinInfoObdTest.setVisibility(statesDiagnoseVisibilityGetViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): states.renewVisibility
        flag 1 (0x2L): states.scanVinVisibility
        flag 2 (0x4L): states.diagnoseVisibility
        flag 3 (0x8L): states
        flag 4 (0x10L): events
        flag 5 (0x20L): null
    flag mapping end*/
}
