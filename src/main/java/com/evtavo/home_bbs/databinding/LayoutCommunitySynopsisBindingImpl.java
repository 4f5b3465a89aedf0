/*
 * Builds the binding for layout_community_synopsis by mapping its view tree into an eight-slot
 * array. Slot 0 is the root LinearLayout, and slots 1 to 7 are the views listed in sViewsWithIds.
 * The private constructor casts them into the superclass fields, attaches this binding to the root
 * and sets one dirty bit, which executeBindings later clears without touching any view.
 */
package com.evtavo.home_bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

/**
 * Concrete binding; with no variables, executeBindings only clears the dirty flag.
 */
public class LayoutCommunitySynopsisBindingImpl extends LayoutCommunitySynopsisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 follow the ids alphabetically and must match the indices the private
        // constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_create_icon, 1);
        sViewsWithIds.put(R.id.iv_manager_icon, 2);
        sViewsWithIds.put(R.id.tv_create_name, 3);
        sViewsWithIds.put(R.id.tv_follower, 4);
        // For example tv_infomation goes to slot 5, which is cast to TextView and stored as
        // tvInfomation.
        sViewsWithIds.put(R.id.tv_infomation, 5);
        sViewsWithIds.put(R.id.tv_join, 6);
        sViewsWithIds.put(R.id.tv_manager_name, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutCommunitySynopsisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus the seven listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCommunitySynopsisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are cast to ImageView and 3 to 7 to TextView; a view of another type
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 holds the root, which has no entry in sViewsWithIds.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the root's tag, then attaches this binding to root so it can be looked up from
        // the view.
        setRootTag(root);
        // Lowers the all-ones initial flag to 1, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the instance lock also taken by hasPendingBindings and
                // executeBindings; requestRebind runs outside it.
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
        // No variable is stored; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole rebind; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
