/*
 * Fills the 28 view fields of LayoutDynamicDetailsBinding from a LinearLayout-rooted tree and
 * keeps one dirty flag. The public constructor maps views by id into a 29-slot array. The private
 * one casts slots 1 to 28 into the parent's constructor, tags the root and requests the first
 * bind. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings, always
 * under the instance lock.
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
public class LayoutDynamicDetailsBindingImpl extends LayoutDynamicDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id takes the slot given here, from banner_1 at 1 to tv_user_name at 28, sorted by
        // id. The parent's parameter order must match, so a new id means a new slot, a new
        // parameter and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_1, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.iv_ad, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_choose_img, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.iv_icon_center, 7);
        sViewsWithIds.put(R.id.iv_like, 8);
        sViewsWithIds.put(R.id.iv_share, 9);
        sViewsWithIds.put(R.id.iv_user_icon, 10);
        sViewsWithIds.put(R.id.ll_comment, 11);
        sViewsWithIds.put(R.id.ll_like, 12);
        sViewsWithIds.put(R.id.publish_time, 13);
        sViewsWithIds.put(R.id.rl_communitie, 14);
        sViewsWithIds.put(R.id.rl_input_comment_center, 15);
        sViewsWithIds.put(R.id.rv, 16);
        sViewsWithIds.put(R.id.tv_comment_count, 17);
        sViewsWithIds.put(R.id.tv_comment_count_bottom, 18);
        sViewsWithIds.put(R.id.tv_content, 19);
        sViewsWithIds.put(R.id.tv_follow, 20);
        sViewsWithIds.put(R.id.tv_img_page, 21);
        sViewsWithIds.put(R.id.tv_jion, 22);
        sViewsWithIds.put(R.id.tv_like_count, 23);
        sViewsWithIds.put(R.id.tv_member_num, 24);
        sViewsWithIds.put(R.id.tv_name, 25);
        sViewsWithIds.put(R.id.tv_say_something_bottom, 26);
        sViewsWithIds.put(R.id.tv_title, 27);
        sViewsWithIds.put(R.id.tv_user_name, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutDynamicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root slot plus the 28 mapped ids. A view whose id is not in the map is left
        // out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LayoutDynamicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a Banner and slot 2 a CircleIndicator. Slots 3 to 10 must be ImageViews,
        // and a view of another type there throws ClassCastException while constructing.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (com.youth.banner.indicator.CircleIndicator) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // Slot 0 is always the root and must be a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 with a rebind requested, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 1 is ever written here, and any nonzero value counts as pending.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the base class that no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind. It is guarded by the same lock invalidateAll takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
