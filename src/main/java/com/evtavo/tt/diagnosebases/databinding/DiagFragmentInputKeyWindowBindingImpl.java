/*
 * Binds the input-key window layout to typed view fields, with no variables or expressions. The
 * public constructor has mapBindings collect the root and seven id-tagged views into an 8-slot
 * array. It passes that array to the private constructor, which casts each slot into the parent's
 * fields and marks the binding dirty. Because nothing is observed, executeBindings only clears the
 * dirty flag. The class serves only to give typed access to views.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtavo.tt.diagnosebases.R;

public class DiagFragmentInputKeyWindowBindingImpl extends DiagFragmentInputKeyWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id is mapped to its slot in the bindings array, and slot 0 is the root. The parent
        // constructor casts by these same indices, so changing a number here means changing the
        // matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview_layout, 1);
        sViewsWithIds.put(R.id.body_layout, 2);
        sViewsWithIds.put(R.id.infos_Text, 3);
        sViewsWithIds.put(R.id.cl_key_board, 4);
        sViewsWithIds.put(R.id.view_number_bg, 5);
        sViewsWithIds.put(R.id.view_character_bg, 6);
        sViewsWithIds.put(R.id.keyboard_view, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DiagFragmentInputKeyWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root plus the seven mapped views. The array must be at least one
        // larger than the highest index, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DiagFragmentInputKeyWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.evtavo.diagnosebase.view.widgets.SpecialKeyboardView) bindings[7]
            , (android.widget.ScrollView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. Any nonzero value makes
                // hasPendingBindings report true until executeBindings resets it.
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
        // Returns true for any id and stores nothing.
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
