/*
 * Concrete binding for layout_tab_home that finds the layout's views once and hands them to the
 * parent constructor. A static table maps 32 view ids to slots 1 through 32 of a 33-slot array
 * that mapBindings fills, and slot 0 holds the root NestedScrollView. The class keeps no variables
 * and observes no fields, so the dirty-flag cycle updates no views: invalidateAll sets a bit,
 * requestRebind leads to executeBindings, and executeBindings clears the bit. hasPendingBindings
 * only reports whether that bit is still set.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutTabHomeBindingImpl extends LayoutTabHomeBinding  {

    /**
     * Null because no included layouts have to be mapped into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; views whose ids are not listed get no
     * slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the bindings indexes in the private constructor. For
        // example, R.id.estimate goes to 25 and bindings[25] becomes the estimate field, so
        // renumbering one side alone hands a view to the wrong field or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.lt_car, 1);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.iv_gradient, 2);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.tv_vehicle, 3);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.iv_flash_light, 4);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.iv_add_device, 5);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.iv_connect_status, 6);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.tv_connect_status, 7);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.ll_read_codes, 8);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.ll_maintenance, 9);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.ll_data_stream, 10);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.ll_dash_board, 11);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.ll_car_report, 12);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.ll_chart_gpt, 13);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.tv_df_diagnose, 14);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.rv_center, 15);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.smart_bar, 16);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.rl_smog_test, 17);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.tv_smog_title, 18);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.tv_last_test, 19);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.tv_last_value, 20);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.rl_oil_price, 21);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.tv_oil_price, 22);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.tv_fuel, 23);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.fuel_unit, 24);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.estimate, 25);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.iv_ad, 26);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.rl_voltage, 27);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.tv_voltage, 28);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.voltage_unit, 29);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.rl_vehicle_coverage, 30);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.tv_query_title, 31);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.tv, 32);
    }
    /**
     * The root view from slot 0, kept here because the parent class has no field for it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public LayoutTabHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 33 slots: slot 0 for the root plus one for each of the 32 mapped views.
        // mapBindings walks root and puts each view whose id is in sViewsWithIds at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private LayoutTabHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. The slots then follow the
        // parent constructor's parameter order, not slot order: the first argument, estimate, is
        // slot 25, and ltCar, the fourteenth, is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.evtavo.baisc.utils.core.SmartScrollBar) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root view's own tag before setRootTag stores this binding on root, so later
        // lookups on that view find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value that the field initializer set after super returned,
        // leaving the single bit 0x1. It also schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this guards mDirtyFlags, which can be written by a caller on one thread and
        // read when the rebind runs.
        synchronized(this) {
                // Replaces any earlier value with the single bit, because no other bits are used.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so that scheduling the rebind does not hold the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and value, stores nothing and reports true, because no field exists to
        // receive a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is registered, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, because no expression writes to any
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
