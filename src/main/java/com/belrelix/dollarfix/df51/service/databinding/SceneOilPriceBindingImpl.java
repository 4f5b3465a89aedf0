/*
 * Concrete binding for scene_oil_price. sViewsWithIds gives each of the nine views with IDs a
 * fixed slot, mapBindings fills a ten-slot array from the view tree, and the constructor hands
 * slots 1 to 9 to the base type. There are no variables or observed fields, so the dirty flag only
 * records that a rebind was asked for. executeBindings clears that flag without writing to any
 * view.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelix.dollarfix.df51.service.R;

public class SceneOilPriceBindingImpl extends SceneOilPriceBinding  {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must match the bindings indices read in the constructor: tv_vehicle in slot
        // 1 becomes tvVehicle, and rv in slot 9 becomes rv.
        sViewsWithIds.put(R.id.tv_vehicle, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_station_loc, 3);
        sViewsWithIds.put(R.id.tv_station_distance, 4);
        sViewsWithIds.put(R.id.tv_regular_price, 5);
        sViewsWithIds.put(R.id.tv_midgrade_price, 6);
        sViewsWithIds.put(R.id.tv_premium_price, 7);
        sViewsWithIds.put(R.id.tv_diesel_price, 8);
        sViewsWithIds.put(R.id.rv, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SceneOilPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 is the root in slot 0 plus the nine mapped IDs in slots 1 to 9; adding
        // an ID to the table means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SceneOilPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, so a flag set here on one
        // thread is seen by hasPendingBindings on another.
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
