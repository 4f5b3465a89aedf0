/*
 * Holds typed references to the views of one layout. The public constructor walks the inflated
 * tree once into a seventeen-slot array, and the private one casts each slot and hands it to the
 * base binding. With no variables or observed fields, the dirty flag only marks a requested
 * rebind, which executeBindings clears.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public class LayoutMineResetPwdBindingImpl extends LayoutMineResetPwdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot. Slot 0 is the root, so ids start at 1. Each slot must
     * match its cast below: for example, btn_reset_pwd lands in slot 16 and is cast to TextView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_hello, 2);
        sViewsWithIds.put(R.id.iv_bottom_bg, 3);
        sViewsWithIds.put(R.id.rl_psw_register, 4);
        sViewsWithIds.put(R.id.ll_email, 5);
        sViewsWithIds.put(R.id.iv_email, 6);
        sViewsWithIds.put(R.id.et_email, 7);
        sViewsWithIds.put(R.id.iv_clean, 8);
        sViewsWithIds.put(R.id.ll_nick, 9);
        sViewsWithIds.put(R.id.iv_nick_name, 10);
        sViewsWithIds.put(R.id.et_nick_name, 11);
        sViewsWithIds.put(R.id.iv_nick_name_clean, 12);
        sViewsWithIds.put(R.id.ll_psw, 13);
        sViewsWithIds.put(R.id.iv_psw, 14);
        sViewsWithIds.put(R.id.et_psw, 15);
        sViewsWithIds.put(R.id.btn_reset_pwd, 16);
    }
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    public LayoutMineResetPwdBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 17 is the array length: the root in slot 0 plus slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutMineResetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order, so slot
        // 4 (rl_psw_register) comes last as a LinearLayout. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            , (EditText) bindings[7]
            , (EditText) bindings[11]
            , (EditText) bindings[15]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is locked on this binding so a rebind request and executeBindings never
        // interleave their writes.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
