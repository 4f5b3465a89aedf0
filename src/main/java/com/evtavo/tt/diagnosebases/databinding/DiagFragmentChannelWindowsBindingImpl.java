/*
 * Concrete binding for the channel windows layout. The constructor finds the root RelativeLayout
 * in slot 0 and seven views by id in slots 1 to 7, hands them to the parent constructor, and marks
 * the binding dirty. With no variables or observed fields, a binding pass only resets the dirty
 * bits.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtavo.tt.diagnosebases.R;

public class DiagFragmentChannelWindowsBindingImpl extends DiagFragmentChannelWindowsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview_layout, 1);
        sViewsWithIds.put(R.id.body_layout, 2);
        sViewsWithIds.put(R.id.vin_input_layout, 3);
        sViewsWithIds.put(R.id.infos_Text, 4);
        sViewsWithIds.put(R.id.vin_editText, 5);
        sViewsWithIds.put(R.id.scan_button, 6);
        sViewsWithIds.put(R.id.keyboard_view, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DiagFragmentChannelWindowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are the root plus seven ids, so a new id needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DiagFragmentChannelWindowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order as passed: bodyLayout 2, infosText 4, keyboardView 7, scanButton 6,
        // scrollviewLayout 1, vinEditText 5, vinInputLayout 3. A slot holding the wrong view type
        // fails its cast during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.inputmethodservice.KeyboardView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[1]
            , (com.evtavo.diagnosebase.view.ClearEditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Slot 0 is the root, so this cast requires the layout's root element to be a
        // RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
}
