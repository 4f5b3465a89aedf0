/*
 * Concrete binding for mine_layout_account_settings that looks up the layout's views once and
 * passes them to MineLayoutAccountSettingsBinding. A static table assigns each view id a slot in
 * the array that mapBindings fills, with slot 0 kept for the root LinearLayout, and the private
 * constructor casts each slot to the parent's parameter type. A single dirty flag, guarded by this
 * object's lock, records whether a rebind is pending. With no variables or observed fields, a
 * rebind just clears it.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public class MineLayoutAccountSettingsBindingImpl extends MineLayoutAccountSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 33 follow these ids and slot 0 is the root, which is why mapBindings below is
        // sized 34. An added view id needs a new slot, a larger size and a cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_icon, 1);
        sViewsWithIds.put(R.id.iv_user_icon, 2);
        sViewsWithIds.put(R.id.rl_user_name, 3);
        sViewsWithIds.put(R.id.tv_uname, 4);
        sViewsWithIds.put(R.id.iv_name_arrow_right, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.rl_select_mine_bg_photo, 7);
        sViewsWithIds.put(R.id.tv_mine_bg, 8);
        sViewsWithIds.put(R.id.iv_mine_background, 9);
        sViewsWithIds.put(R.id.rl_birthday_name, 10);
        sViewsWithIds.put(R.id.tv_birthday, 11);
        sViewsWithIds.put(R.id.iv_birthday_arrow_right, 12);
        sViewsWithIds.put(R.id.tv_user_birthday, 13);
        sViewsWithIds.put(R.id.rl_user_job, 14);
        sViewsWithIds.put(R.id.tv_job, 15);
        sViewsWithIds.put(R.id.iv_job_arrow_right, 16);
        sViewsWithIds.put(R.id.tv_user_job, 17);
        sViewsWithIds.put(R.id.ffl_board_tag, 18);
        sViewsWithIds.put(R.id.rl_user_about, 19);
        sViewsWithIds.put(R.id.tv_about, 20);
        sViewsWithIds.put(R.id.iv_about_arrow_right, 21);
        sViewsWithIds.put(R.id.tv_user_about, 22);
        sViewsWithIds.put(R.id.rl_user_email, 23);
        sViewsWithIds.put(R.id.tv_user_email, 24);
        sViewsWithIds.put(R.id.iv_email_arrow_right, 25);
        sViewsWithIds.put(R.id.tv_email, 26);
        sViewsWithIds.put(R.id.ll_psw_change, 27);
        sViewsWithIds.put(R.id.delete_account_ll, 28);
        sViewsWithIds.put(R.id.ll_car_auth, 29);
        sViewsWithIds.put(R.id.ll_technician_auth, 30);
        sViewsWithIds.put(R.id.ll_blogger_auth, 31);
        sViewsWithIds.put(R.id.bottombar, 32);
        sViewsWithIds.put(R.id.update_user, 33);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MineLayoutAccountSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private MineLayoutAccountSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order. For example, bottombar takes slot 32, the
        // slot for R.id.bottombar, and fflBoardTag takes slot 18, R.id.ffl_board_tag, cast to
        // FastFlowLayout. A slot paired with the wrong type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[28]
                , (com.evtavo.baisc.widget.FastFlowLayout) bindings[18]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[33]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's plain tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer and leaves only bit 0 set, so
        // hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the same monitor as the read in hasPendingBindings and the reset in
            // executeBindings.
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
        // No variables exist, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so every id returns false and no
        // rebind follows.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing is the whole rebind, since no view here takes bound values;
            // hasPendingBindings returns false afterwards until invalidateAll runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
