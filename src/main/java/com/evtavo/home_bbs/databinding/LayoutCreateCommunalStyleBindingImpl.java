/*
 * Wires a LinearLayout-rooted view tree into the fields of LayoutCreateCommunalStyleBinding. The
 * public constructor maps the tree into a 16-slot array, and the private one casts each slot into
 * the parent's typed fields, tags the root and marks the binding dirty. The only state is
 * mDirtyFlags. invalidateAll sets it to 1, hasPendingBindings reads it and executeBindings clears
 * it, each under the instance lock.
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
public class LayoutCreateCommunalStyleBindingImpl extends LayoutCreateCommunalStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, so the 15 ids here take slots 1 to 15 in the order listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.create_communal_next, 1);
        sViewsWithIds.put(R.id.ffl_board_tag, 2);
        sViewsWithIds.put(R.id.ffl_tag, 3);
        sViewsWithIds.put(R.id.iv_communal_background, 4);
        sViewsWithIds.put(R.id.iv_communal_icon, 5);
        sViewsWithIds.put(R.id.rb_en, 6);
        sViewsWithIds.put(R.id.rl_select_board, 7);
        sViewsWithIds.put(R.id.rl_select_community_bg_photo, 8);
        sViewsWithIds.put(R.id.rl_select_community_photo, 9);
        sViewsWithIds.put(R.id.rl_select_tag, 10);
        sViewsWithIds.put(R.id.tv_community_bg_name_title, 11);
        sViewsWithIds.put(R.id.tv_community_name_title, 12);
        sViewsWithIds.put(R.id.tv_community_rules, 13);
        sViewsWithIds.put(R.id.tv_select_community_board_name_title, 14);
        sViewsWithIds.put(R.id.tv_select_tag_title, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutCreateCommunalStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the root slot plus the 15 mapped ids. A view whose id is absent from
        // sViewsWithIds gets no slot and so no field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutCreateCommunalStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable fields are tracked. The casts follow
        // the parent constructor's parameter order, so slot 1 (create_communal_next) must be a
        // TextView and slot 6 (rb_en) a CheckBox, or the cast fails during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.evtavo.baisc.widget.FastFlowLayout) bindings[2]
            , (com.evtavo.baisc.widget.FastFlowLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag, then setRootTag records this binding on the root so the view
        // can later be matched back to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves construction with a pending bind, so hasPendingBindings reports true until the
        // first executeBindings runs.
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
        // Answers true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // After this reset hasPendingBindings returns false until invalidateAll sets the flag
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
