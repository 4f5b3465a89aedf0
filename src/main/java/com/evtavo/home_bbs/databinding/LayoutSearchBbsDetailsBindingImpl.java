/*
 * Finds the views of layout_search_bbs_details once at construction, stores them in an array and
 * hands them to the abstract parent. The layout declares no variables, so the dirty-flag cycle is
 * minimal: invalidateAll sets one bit and schedules a rebind, executeBindings clears that bit, and
 * hasPendingBindings reports whether it is still set. Every read or write of mDirtyFlags is
 * synchronized on the binding, so an invalidation and a rebind cannot interleave on the flag.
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
public class LayoutSearchBbsDetailsBindingImpl extends LayoutSearchBbsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search_info, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_clean, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.vp, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutSearchBbsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root at index 0 plus the five ids from sViewsWithIds at
        // indices 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSearchBbsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds. For example, R.id.iv_clean was put at 3, so
        // bindings[3] is cast to ImageView, and a mismatch would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root. setRootTag then stores this binding on the
        // view, so a later lookup on the same view finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer had set all bits, and invalidateAll narrows them to 0x1, so
        // executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because no variables or observed fields need separate bits.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules executeBindings for a later frame instead of
        // binding immediately.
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
        // No variable ids exist for this layout, so the value is never stored. The method still
        // returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks the binding dirty, which matches the
        // local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to evaluate. After this,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
