/*
 * Concrete binding for the login layout: it resolves the layout's views into an indexed array,
 * hands each one to the SceneLoginBinding constructor, and tracks whether a rebind is pending with
 * one dirty-flag word. sViewsWithIds maps view ids to slots in the array that mapBindings fills.
 * The private constructor then casts each slot to its widget type, in the parameter order the
 * parent constructor expects. No variables or observable fields are bound, so a rebind pass only
 * clears the dirty flag. invalidateAll sets the flag and schedules a pass, hasPendingBindings
 * reads it, and executeBindings resets it.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SceneLoginBindingImpl extends SceneLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // ids use slots 1 to 27. Moving an id to another slot also means changing the matching
        // bindings index in the private constructor, or the wrong view is cast and handed to the
        // parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.iv_back, 1);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.iv_hello, 2);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.iv_bottom_bg, 3);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.rl_psw_login, 4);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.tv_login_title, 5);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.tv_login_tips, 6);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.ll_email, 7);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.iv_email, 8);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.et_email, 9);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.iv_clean, 10);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.ll_psw, 11);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.iv_psw, 12);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.et_psw, 13);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.iv_see, 14);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.psw_yzm_et, 15);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.tv_forget_psw, 16);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.btn_login, 17);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.btn_get_code, 18);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.btn_password_login, 19);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.btn_resend, 20);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.tv_cant_receve_code, 21);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.btn_verification_code_login, 22);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.tv_no_account, 23);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.tv_create_now, 24);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.rl_agreement, 25);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.rb_en, 26);
        sViewsWithIds.put(com.belrelix.dollarfix.df51.mine.R.id.tv_agreement, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SceneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array length: one root slot plus the 27 mapped ids. It must stay larger than
        // the highest index in sViewsWithIds, or that view gets no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SceneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // btnGetCode is slot 18 and btnLogin is slot 17. If a slot holds a different widget type,
        // the cast fails with ClassCastException. The 0 says the binding tracks no observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.evtavo.baisc.widget.MNPasswordEditText) bindings[15]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root layout. setRootTag then stores this binding on the root view
        // so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty at the end of construction, so the first scheduled pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the binding's own lock so that hasPendingBindings and
        // executeBindings on other threads see a consistent value. requestRebind runs after the
        // lock is released.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only resets the flag to 0. After that, hasPendingBindings returns false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
