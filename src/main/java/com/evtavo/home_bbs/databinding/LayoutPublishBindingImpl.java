/*
 * Finds the views of layout_publish by id and hands them, cast to their types, to the base fields.
 * It keeps one dirty bit that says whether a rebind is due. The constructor maps the tree, removes
 * the mapping tag from the root, stores this binding on it and calls invalidateAll, which queues a
 * rebind. executeBindings then only clears the bit, because the layout binds no data.
 * hasPendingBindings reads the same bit. mDirtyFlags is the only mutable state, and it is touched
 * only under the instance lock.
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
public class LayoutPublishBindingImpl extends LayoutPublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each of the 27 ids a slot from 1 to 27. Slot 0 is reserved for the root, so a new id
     * must take slot 28 and raise the count passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.et_title, 2);
        sViewsWithIds.put(R.id.iv_hide_keybord, 3);
        sViewsWithIds.put(R.id.iv_select_community_arrow, 4);
        sViewsWithIds.put(R.id.iv_select_community_icon, 5);
        sViewsWithIds.put(R.id.iv_visible, 6);
        sViewsWithIds.put(R.id.layout_tag, 7);
        sViewsWithIds.put(R.id.ll1, 8);
        sViewsWithIds.put(R.id.ll_draft, 9);
        sViewsWithIds.put(R.id.ll_title, 10);
        sViewsWithIds.put(R.id.ll_viewing_range, 11);
        sViewsWithIds.put(R.id.placeholder_view, 12);
        sViewsWithIds.put(R.id.rl_select_category, 13);
        sViewsWithIds.put(R.id.rl_select_community, 14);
        sViewsWithIds.put(R.id.rv_img, 15);
        sViewsWithIds.put(R.id.rv_topic, 16);
        sViewsWithIds.put(R.id.sc, 17);
        sViewsWithIds.put(R.id.tv_ad_user, 18);
        sViewsWithIds.put(R.id.tv_categorty_tips, 19);
        sViewsWithIds.put(R.id.tv_post, 20);
        sViewsWithIds.put(R.id.tv_select_community, 21);
        sViewsWithIds.put(R.id.tv_select_community_name, 22);
        sViewsWithIds.put(R.id.tv_title_tetx_count, 23);
        sViewsWithIds.put(R.id.tv_topics, 24);
        sViewsWithIds.put(R.id.tv_user1, 25);
        sViewsWithIds.put(R.id.tv_visible_text, 26);
        sViewsWithIds.put(R.id.v_select_category, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root at index 0 plus the 27 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private LayoutPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers and parameter order must agree: slot 1 goes to etContent and so on through
        // slot 27 to vSelectCategory. A layout view whose class differs from its cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.wt.mention.edit.MentionEditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.evtavo.baisc.widget.FastFlowLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            );
        // Needs the layout's root to be a LinearLayout; a different root type fails this cast.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the mapping step used, then setRootTag stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the root is tagged, so the queued rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit in use, replacing the all-ones starting value; any nonzero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing it, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so no change
        // ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is all a rebind does here, since no view property depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
