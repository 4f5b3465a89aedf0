/*
 * Binds the settings screen layout to typed fields. A static table maps eleven view ids to slots 1
 * to 11. The constructor has mapBindings fill a twelve-slot array from the inflated tree, with the
 * root in slot 0, and hands the slots to the parent class. No variables are bound, so the only
 * state is a dirty-flag long. It starts as all ones, invalidateAll sets it to 1 and
 * executeBindings clears it, and hasPendingBindings reports true until that clearing runs.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public class LayoutSettingBindingImpl extends LayoutSettingBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view resource ids and values are slots in the bindings array; a view whose id is not
   * listed here is not captured.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_clean_cache, 1);
    sViewsWithIds.put(R.id.tv_cache_size, 2);
    sViewsWithIds.put(R.id.rg, 3);
    sViewsWithIds.put(R.id.rb_en, 4);
    sViewsWithIds.put(R.id.rb_metric, 5);
    sViewsWithIds.put(R.id.ll_firmware_upgrade, 6);
    sViewsWithIds.put(R.id.ll_bluetooth_firmware_fix, 7);
    sViewsWithIds.put(R.id.ll_account_security, 8);
    sViewsWithIds.put(R.id.ll_about_us, 9);
    sViewsWithIds.put(R.id.ll_log_out, 10);
    sViewsWithIds.put(R.id.tv_logout, 11);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public LayoutSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the array size: slot 0 for the root plus the eleven slots put above, so a new slot
    // number needs this count raised too or it would index past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private LayoutSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: the first is bindings[9],
    // the ll_about_us view, then bindings[8] for ll_account_security. The leading 0 says no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[10]
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[5]
        , (RadioGroup) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[11]
        );
    // Slot 0 always holds the root, and the cast requires the layout's top element to be a
    // LinearLayout.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag attaches this binding to the root view so the view can lead back to it.
    setRootTag(root);
    // Runs after every field is set, so the rebind it requests never sees a half-built object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough with no variables; any nonzero value makes hasPendingBindings return
        // true.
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
    // Accepts every id and stores nothing, yet reports true.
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
      // There are no expressions to push to views, so clearing the flags is the whole bind, after
      // which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
