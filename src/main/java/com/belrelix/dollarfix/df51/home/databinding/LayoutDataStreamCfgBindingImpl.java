/*
 * Concrete binding for layout_data_stream_cfg, whose LinearLayout root holds six id-tagged views
 * and no includes. The static sViewsWithIds table gives each id a slot in the array that
 * mapBindings fills. The constructor passes those slots to the base class and keeps the root. The
 * only state is a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtavo.diagnosebase.view.ClearEditText;

public class LayoutDataStreamCfgBindingImpl extends LayoutDataStreamCfgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The values are array indices starting at 1, because slot 0 holds the root; with six ids
        // the array needs seven entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.iv_search, 1);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.rvDscfg, 2);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.bottombar, 3);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.selectAll, 4);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.cb, 5);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.home.R.id.cfg_ok, 6);
    }


    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public LayoutDataStreamCfgBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six views mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private LayoutDataStreamCfgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, bottombar is
        // slot 3 but comes first, and ivSearch, slot 1, comes fourth. Changing a slot in the table
        // means changing the matching index here too.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (CheckBox) bindings[5]
                , (TextView) bindings[6]
                , (ClearEditText) bindings[1]
                , (RecyclerView) bindings[2]
                , (LinearLayout) bindings[4]
        );
        // Slot 0 is the layout's root LinearLayout, which the base class does not expose.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // invalidate target[dirty]s
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id while storing nothing, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
