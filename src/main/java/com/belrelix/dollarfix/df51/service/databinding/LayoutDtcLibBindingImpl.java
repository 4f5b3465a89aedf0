/*
 * Connects one inflated view tree to the fields of LayoutDtcLibBinding: a password edit text, two
 * LinearLayout containers, an empty-state TextView, a RecyclerView and a grid of key views. The
 * public constructor has mapBindings fill a 27-slot array, using sViewsWithIds to place each view.
 * The private constructor then passes slots 1 to 26 to the superclass in order and keeps slot 0 as
 * the root. The layout has no variables, so the only state is mDirtyFlags: construction marks it
 * dirty, requestRebind schedules a pass, and executeBindings clears it.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelix.dollarfix.df51.service.R;

public class LayoutDtcLibBindingImpl extends LayoutDtcLibBinding  {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives each view id its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take 1 to 26. Each slot number must match the bindings[n] index and cast in the private
     * constructor, or a view lands in the wrong field or the cast fails.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.psw_et, 1);
        sViewsWithIds.put(R.id.ll_retype, 2);
        sViewsWithIds.put(R.id.tv_empty, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.ll_keybord, 5);
        sViewsWithIds.put(R.id.key_1, 6);
        sViewsWithIds.put(R.id.key_2, 7);
        sViewsWithIds.put(R.id.key_3, 8);
        sViewsWithIds.put(R.id.key_4, 9);
        sViewsWithIds.put(R.id.key_5, 10);
        sViewsWithIds.put(R.id.key_6, 11);
        sViewsWithIds.put(R.id.key_7, 12);
        sViewsWithIds.put(R.id.key_8, 13);
        sViewsWithIds.put(R.id.key_9, 14);
        sViewsWithIds.put(R.id.key_0, 15);
        sViewsWithIds.put(R.id.key_a, 16);
        sViewsWithIds.put(R.id.key_b, 17);
        sViewsWithIds.put(R.id.key_small_b, 18);
        sViewsWithIds.put(R.id.key_c, 19);
        sViewsWithIds.put(R.id.key_small_c, 20);
        sViewsWithIds.put(R.id.key_d, 21);
        sViewsWithIds.put(R.id.key_e, 22);
        sViewsWithIds.put(R.id.key_f, 23);
        sViewsWithIds.put(R.id.key_p, 24);
        sViewsWithIds.put(R.id.key_u, 25);
        sViewsWithIds.put(R.id.key_del, 26);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDtcLibBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 27 is one root slot plus the 26 ids. The views are mapped before delegating
        // because the superclass constructor takes them as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutDtcLibBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is none here. The casts must follow
        // sViewsWithIds: slot 1 is an MNPasswordEditText, slots 2 and 5 are LinearLayouts, slot 4
        // is a RecyclerView, slot 26 is an ImageView and the rest are TextViews.
        super(bindingComponent, root, 0
            , (com.evtavo.baisc.widget.MNPasswordEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root so that setRootTag can store this binding there instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * No variables are declared, so the id and value are ignored and every call returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind only resets the flags, after which
     * hasPendingBindings reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The initializer runs after the superclass constructor, so
     * invalidateAll narrows it to 0x1 before any read.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
