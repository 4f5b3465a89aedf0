/*
 * Concrete binding for layout_authentication. Its constructor collects the 28 identified views
 * plus the root in one pass through mapBindings, hands them to the superclass by array index, and
 * then schedules a first rebind. The layout binds no variables and observes no fields, so the
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears mDirtyFlags.
 * Every read and write of that flag happens under the instance lock, so invalidation and execution
 * agree on its value.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public class LayoutAuthenticationBindingImpl extends LayoutAuthenticationBinding {

  /**
   * Null because this layout includes no other binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so ids
   * start at 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Example: R.id.btn_confirm is put at 24, bindings[24] is the first view passed to the
    // superclass, and it becomes btnConfirm.
    sViewsWithIds.put(R.id.nsl_authentication, 1);
    sViewsWithIds.put(R.id.rl_authentication, 2);
    sViewsWithIds.put(R.id.ll_authentication, 3);
    sViewsWithIds.put(R.id.tv_vehicle_title, 4);
    sViewsWithIds.put(R.id.tv_vehicle_desc, 5);
    sViewsWithIds.put(R.id.iv_upload_vehicle, 6);
    sViewsWithIds.put(R.id.tv_vin_title, 7);
    sViewsWithIds.put(R.id.et_vin_name, 8);
    sViewsWithIds.put(R.id.iv_scan_vin, 9);
    sViewsWithIds.put(R.id.view_vin_line, 10);
    sViewsWithIds.put(R.id.btn_no_vin, 11);
    sViewsWithIds.put(R.id.ll_select_make, 12);
    sViewsWithIds.put(R.id.tv_make_title, 13);
    sViewsWithIds.put(R.id.et_make_name, 14);
    sViewsWithIds.put(R.id.view_make_line, 15);
    sViewsWithIds.put(R.id.tv_model_title, 16);
    sViewsWithIds.put(R.id.et_model_name, 17);
    sViewsWithIds.put(R.id.view_model_line, 18);
    sViewsWithIds.put(R.id.tv_year_title, 19);
    sViewsWithIds.put(R.id.et_year_name, 20);
    sViewsWithIds.put(R.id.view_year_line, 21);
    sViewsWithIds.put(R.id.ll_click_add, 22);
    sViewsWithIds.put(R.id.tv_tips, 23);
    sViewsWithIds.put(R.id.btn_confirm, 24);
    sViewsWithIds.put(R.id.ll_authentication_result, 25);
    sViewsWithIds.put(R.id.tv_authentication_title, 26);
    sViewsWithIds.put(R.id.tv_authentication_desc, 27);
    sViewsWithIds.put(R.id.tv_retry, 28);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public LayoutAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 29 is the array size: the 28 mapped ids plus the root at index 0. It must stay one more than
    // the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private LayoutAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero means no observable fields. Each index below must equal the one stored for that view's
    // id in sViewsWithIds, or the cast fails or a field gets the wrong view.
    super(bindingComponent, root, 0
        , (TextView) bindings[24]
        , (TextView) bindings[11]
        , (EditText) bindings[14]
        , (EditText) bindings[17]
        , (EditText) bindings[8]
        , (EditText) bindings[20]
        , (ImageView) bindings[9]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[12]
        , (NestedScrollView) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[27]
        , (TextView) bindings[26]
        , (TextView) bindings[13]
        , (TextView) bindings[16]
        , (TextView) bindings[28]
        , (TextView) bindings[23]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[19]
        , (View) bindings[15]
        , (View) bindings[18]
        , (View) bindings[10]
        , (View) bindings[21]
        );
    // Index 0 holds the inflated root, which this cast requires to be a LinearLayout.
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings read from the root. setRootTag then attaches this binding to
    // the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a pass, even though there is nothing to bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Narrows the all-ones starting value to a single bit. Any nonzero value counts as
        // pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This returns true from construction until executeBindings first runs, because the flag
    // starts with all bits set and invalidateAll sets it to 1.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores both arguments and reports true for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change reported here never leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag. There are no expressions to apply, so view contents stay as code set
      // them.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
