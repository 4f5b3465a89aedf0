/*
 * Concrete binding for the shop-info edit popup that only gathers views, with no data bound and no
 * variables. mapBindings walks the layout into a 29-slot array, with slot 0 for the root
 * NestedScrollView and slots 1 to 28 for the ids in sViewsWithIds. The constructor casts each slot
 * to its type and passes it to the base in the base's alphabetical parameter order. A single dirty
 * bit, 0x1, is set by invalidateAll and cleared by executeBindings, and it drives
 * hasPendingBindings.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtavo.tt.diagnosebases.R;

public class DiagPopupEditShopInfoBindingImpl extends DiagPopupEditShopInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slot indexes, not view ids, and each must match the bindings[n] read for
        // that view in the constructor.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.et_shop_name, 4);
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.et_address1, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.et_address2, 8);
        sViewsWithIds.put(R.id.textView6, 9);
        sViewsWithIds.put(R.id.et_city, 10);
        sViewsWithIds.put(R.id.textView7, 11);
        sViewsWithIds.put(R.id.textView8, 12);
        sViewsWithIds.put(R.id.et_address_state, 13);
        sViewsWithIds.put(R.id.et_zip_code, 14);
        sViewsWithIds.put(R.id.textView9, 15);
        sViewsWithIds.put(R.id.et_telephone, 16);
        sViewsWithIds.put(R.id.textView10, 17);
        sViewsWithIds.put(R.id.et_email, 18);
        sViewsWithIds.put(R.id.iv_shop_picture, 19);
        sViewsWithIds.put(R.id.textView11, 20);
        sViewsWithIds.put(R.id.et_tester, 21);
        sViewsWithIds.put(R.id.tv_add_tester, 22);
        sViewsWithIds.put(R.id.tv_jobNo, 23);
        sViewsWithIds.put(R.id.et_customer, 24);
        sViewsWithIds.put(R.id.tv_country_title, 25);
        sViewsWithIds.put(R.id.tv_country, 26);
        sViewsWithIds.put(R.id.btn_skip, 27);
        sViewsWithIds.put(R.id.btn_ok, 28);
    }

    public DiagPopupEditShopInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one past the highest slot, 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DiagPopupEditShopInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the base signature. btnOk takes slot 28 and btnSkip
        // slot 27, while nsvBody, fifteenth in the list, takes slot 0, and etTester's slot 21 is
        // cast to MaterialSpinner.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[27]
            , (com.evtavo.diagnosebase.view.ClearEditText) bindings[6]
            , (com.evtavo.diagnosebase.view.ClearEditText) bindings[8]
            , (com.evtavo.diagnosebase.view.ClearEditText) bindings[13]
            , (com.evtavo.diagnosebase.view.ClearEditText) bindings[10]
            , (com.evtavo.diagnosebase.view.ClearEditText) bindings[24]
            , (com.evtavo.diagnosebase.view.ClearEditText) bindings[18]
            , (com.evtavo.diagnosebase.view.ClearEditText) bindings[4]
            , (com.evtavo.diagnosebase.view.ClearEditText) bindings[16]
            , (com.evtavo.diagnosebase.view.spinner.materialspinner.MaterialSpinner) bindings[21]
            , (com.evtavo.diagnosebase.view.ClearEditText) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on the root, the one view not found through sViewsWithIds.
        this.nsvBody.setTag(null);
        setRootTag(root);
        // Leaves 0x1 set, so a rebind stays pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the initial all-ones value with the single defined bit.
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
        // The layout has no variables, so nothing is stored and true is returned for every id.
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
            // Clearing the bits is the whole pass, because no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
