/*
 * Finds the scene_forget_psw views once, hands them to the final fields of SceneForgetPswBinding,
 * and then keeps a single dirty flag for rebind scheduling. The static map gives each view id a
 * slot in the array that mapBindings fills while walking the root's view tree. The private
 * constructor casts each slot to the type of the matching parent field. Nothing is bound to view
 * properties, so executeBindings only clears mDirtyFlags; invalidateAll, hasPendingBindings and
 * executeBindings each touch that flag under the object's lock.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public class SceneForgetPswBindingImpl extends SceneForgetPswBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 22 must match the indices the private constructor reads. For example,
        // btn_get_code takes slot 21, which becomes the btnGetCode argument. Slot 0 is kept for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_hello, 2);
        sViewsWithIds.put(R.id.iv_bottom_bg, 3);
        sViewsWithIds.put(R.id.rl_psw_register, 4);
        sViewsWithIds.put(R.id.tv_login_title, 5);
        sViewsWithIds.put(R.id.tv_register_tips, 6);
        sViewsWithIds.put(R.id.ll_email, 7);
        sViewsWithIds.put(R.id.iv_email, 8);
        sViewsWithIds.put(R.id.et_email, 9);
        sViewsWithIds.put(R.id.iv_clean, 10);
        sViewsWithIds.put(R.id.ll_nick, 11);
        sViewsWithIds.put(R.id.iv_nick_name, 12);
        sViewsWithIds.put(R.id.et_nick_name, 13);
        sViewsWithIds.put(R.id.iv_nick_name_clean, 14);
        sViewsWithIds.put(R.id.ll_psw, 15);
        sViewsWithIds.put(R.id.iv_psw, 16);
        sViewsWithIds.put(R.id.et_psw, 17);
        sViewsWithIds.put(R.id.iv_see, 18);
        sViewsWithIds.put(R.id.tv_err_msg, 19);
        sViewsWithIds.put(R.id.psw_yzm_et, 20);
        sViewsWithIds.put(R.id.btn_get_code, 21);
        sViewsWithIds.put(R.id.btn_resend, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SceneForgetPswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length: slot 0 for the root plus 22 mapped ids. It must be larger than
        // the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SceneForgetPswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (com.evtavo.baisc.widget.MNPasswordEditText) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because only one bit is used. Trace: the field
                // initializer leaves 0xffffffffffffffff, this line sets 0x1, and executeBindings
                // later sets 0.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running it now, so several invalidations before the next
        // frame share one pass.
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
        // No observable fields are tracked, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
