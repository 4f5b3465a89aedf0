/*
 * Concrete LayoutCommunityManagerBinding that resolves forty-one views by ID and passes them, with
 * the root, to its superclass. A static table gives each view ID a slot, and mapBindings fills a
 * 42-slot array from the inflated tree. The private constructor then casts each slot to the widget
 * class the superclass expects and hands them over in slot order. The layout has no variables or
 * observed fields, so the dirty flag is the only mutable state: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it without updating any view.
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
public class LayoutCommunityManagerBindingImpl extends LayoutCommunityManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 41 in ID-name order, and slot 0 stays free for the root. Adding a
        // view means giving it the next unused slot, raising the count passed to mapBindings, and
        // inserting a matching cast at that position in the constructor call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 1);
        sViewsWithIds.put(R.id.fragment_diagnose_title, 2);
        sViewsWithIds.put(R.id.horizontal_progress, 3);
        sViewsWithIds.put(R.id.ibtn_toolbar_left, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.iv_communal_background, 6);
        sViewsWithIds.put(R.id.iv_community_img_bg, 7);
        sViewsWithIds.put(R.id.iv_create_icon, 8);
        sViewsWithIds.put(R.id.iv_push_dynamic, 9);
        sViewsWithIds.put(R.id.iv_push_dynamic_float, 10);
        sViewsWithIds.put(R.id.iv_toolbar_search, 11);
        sViewsWithIds.put(R.id.iv_toolbar_share, 12);
        sViewsWithIds.put(R.id.ll_community_info, 13);
        sViewsWithIds.put(R.id.ll_days, 14);
        sViewsWithIds.put(R.id.ll_hours, 15);
        sViewsWithIds.put(R.id.ll_min, 16);
        sViewsWithIds.put(R.id.ll_title, 17);
        sViewsWithIds.put(R.id.rl_assessment_period, 18);
        sViewsWithIds.put(R.id.rl_community, 19);
        sViewsWithIds.put(R.id.rl_community_bottom, 20);
        sViewsWithIds.put(R.id.rl_community_info, 21);
        sViewsWithIds.put(R.id.sl_layout, 22);
        sViewsWithIds.put(R.id.tv_assessment_period, 23);
        sViewsWithIds.put(R.id.tv_community_info, 24);
        sViewsWithIds.put(R.id.tv_completion_progress, 25);
        sViewsWithIds.put(R.id.tv_create_name, 26);
        sViewsWithIds.put(R.id.tv_creator, 27);
        sViewsWithIds.put(R.id.tv_day, 28);
        sViewsWithIds.put(R.id.tv_dynamic, 29);
        sViewsWithIds.put(R.id.tv_follower, 30);
        sViewsWithIds.put(R.id.tv_hours, 31);
        sViewsWithIds.put(R.id.tv_manager, 32);
        sViewsWithIds.put(R.id.tv_manager_icon, 33);
        sViewsWithIds.put(R.id.tv_manager_name, 34);
        sViewsWithIds.put(R.id.tv_min, 35);
        sViewsWithIds.put(R.id.tv_more, 36);
        sViewsWithIds.put(R.id.tv_poins, 37);
        sViewsWithIds.put(R.id.tv_poins_tilte, 38);
        sViewsWithIds.put(R.id.tv_progress, 39);
        sViewsWithIds.put(R.id.tv_time_left, 40);
        sViewsWithIds.put(R.id.vp, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutCommunityManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the root plus the highest slot, 41; the count must be greater than every slot
        // number in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private LayoutCommunityManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view found under that slot's ID, and its position
        // must match the superclass parameter. For example, bindings[5] is the view under
        // R.id.indicator and is passed as a MagicIndicator, and bindings[22] is the view under
        // R.id.sl_layout and is passed as a StateLayout. A mismatched cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.drake.statelayout.StateLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (androidx.viewpager.widget.ViewPager) bindings[41]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain layout tag once mapping has read it; setRootTag then links this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single dirty bit this binding uses; any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock invalidateAll and executeBindings use, so a value set
        // on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with 0 observed fields passed to the superclass, no field change calls for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 under the lock ends the pending state that invalidateAll started.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
