/*
 * Concrete binding for layout_tab_mine: it finds the layout's views once, hands them to
 * LayoutTabMineBinding and keeps one dirty flag that tracks whether a rebind is pending. The
 * static id table gives each view id a slot in the array that mapBindings fills, with slot 0 kept
 * for the root LinearLayout. The private constructor then casts each slot to the type the parent
 * expects. There are no variables or observed fields, so a rebind only clears the flag.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public class LayoutTabMineBindingImpl extends LayoutTabMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 34 follow the ids below, and mapBindings is sized 35 to hold these plus the
        // root at slot 0. A new view id needs a new slot, a larger size and a matching cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_background, 1);
        sViewsWithIds.put(R.id.iv_bg_color, 2);
        sViewsWithIds.put(R.id.ll_user_info, 3);
        sViewsWithIds.put(R.id.iv_toolbar_share, 4);
        sViewsWithIds.put(R.id.iv_user_icon, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
        sViewsWithIds.put(R.id.tv_bio, 8);
        sViewsWithIds.put(R.id.tv_nick_name, 9);
        sViewsWithIds.put(R.id.ll_auth, 10);
        sViewsWithIds.put(R.id.rl_car_owner, 11);
        sViewsWithIds.put(R.id.tv_auth_car, 12);
        sViewsWithIds.put(R.id.iv_auth_car, 13);
        sViewsWithIds.put(R.id.rl_influencer, 14);
        sViewsWithIds.put(R.id.tv_influencer, 15);
        sViewsWithIds.put(R.id.iv_auth_influencer, 16);
        sViewsWithIds.put(R.id.rl_technician, 17);
        sViewsWithIds.put(R.id.tv_auth_technician, 18);
        sViewsWithIds.put(R.id.iv_auth_technician, 19);
        sViewsWithIds.put(R.id.mine_data_list, 20);
        sViewsWithIds.put(R.id.rl_my_device, 21);
        sViewsWithIds.put(R.id.rl_my_vehicle, 22);
        sViewsWithIds.put(R.id.ll_store, 23);
        sViewsWithIds.put(R.id.ll_report, 24);
        sViewsWithIds.put(R.id.rl_my_points, 25);
        sViewsWithIds.put(R.id.tv_points_title, 26);
        sViewsWithIds.put(R.id.tv_points, 27);
        sViewsWithIds.put(R.id.rl_medals, 28);
        sViewsWithIds.put(R.id.tv_medal_title, 29);
        sViewsWithIds.put(R.id.tv_medals, 30);
        sViewsWithIds.put(R.id.tv_all_medals, 31);
        sViewsWithIds.put(R.id.iv_activate, 32);
        sViewsWithIds.put(R.id.tv_member_title, 33);
        sViewsWithIds.put(R.id.rvMine, 34);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutTabMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 35-slot array from the views under root, using sViewsWithIds to place each one;
        // the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private LayoutTabMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, ivActivate
        // comes first and takes slot 32, which the table gives to R.id.iv_activate, and tvLogin
        // takes slot 6, which is R.id.tv_login. If a slot is paired with the wrong type,
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on root under its own
        // key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set all 64 dirty bits after super returned. This call
        // narrows them to bit 0 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that hasPendingBindings and executeBindings use, so all
            // three see a consistent value across threads.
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
        // Accepts any variable id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is ever observed and every id falls to the
        // default false, which requests no rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; after this, hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
