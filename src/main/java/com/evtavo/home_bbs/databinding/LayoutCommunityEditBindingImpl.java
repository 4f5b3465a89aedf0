/*
 * Fills the fields of LayoutCommunityEditBinding from the inflated view tree and keeps rebind
 * bookkeeping for a layout that declares no variables. The constructor maps views into an array by
 * id, casts each slot into the base constructor, then marks the binding dirty. The library's
 * rebind pass later calls executeBindings, which only clears the flag, so no view content is
 * written here. setVariable and onFieldChange ignore their input.
 */
package com.evtavo.home_bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

public class LayoutCommunityEditBindingImpl extends LayoutCommunityEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 1);
        sViewsWithIds.put(R.id.ibtn_toolbar_left, 2);
        sViewsWithIds.put(R.id.fragment_diagnose_title, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.rl_select_community_photo, 6);
        sViewsWithIds.put(R.id.tv_community_name_desc, 7);
        sViewsWithIds.put(R.id.iv_communal_icon, 8);
        sViewsWithIds.put(R.id.rl_community_introduction, 9);
        sViewsWithIds.put(R.id.tv_community_bg_name_title, 10);
        sViewsWithIds.put(R.id.tv_community_bg_name_desc, 11);
        sViewsWithIds.put(R.id.rl_select_community, 12);
        sViewsWithIds.put(R.id.tv_select_community_board_name_title, 13);
        sViewsWithIds.put(R.id.ffl_board_tag, 14);
        sViewsWithIds.put(R.id.rl_user_management, 15);
        sViewsWithIds.put(R.id.tv_user_management, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutCommunityEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, 16 id slots plus the root in slot 0; mapBindings walks root and
        // puts each view with a listed id into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutCommunityEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot numbers above. For example, bindings[14] is the view with
        // id ffl_board_tag and must be a FastFlowLayout, or this throws ClassCastException. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.evtavo.baisc.widget.FastFlowLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root, so the layout's top view must be a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, where bind and DataBindingUtil.getBinding find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; any nonzero value means a
                // rebind is pending.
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
        // Reports every variable id as set while storing nothing, since the layout declares none.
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
            // Clearing under the same lock makes hasPendingBindings return false once this pass
            // has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
