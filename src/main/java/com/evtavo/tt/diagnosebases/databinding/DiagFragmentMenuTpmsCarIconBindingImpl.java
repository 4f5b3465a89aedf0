/*
 * Supplies the concrete binding for the TPMS car-icon menu layout. mapBindings fills a 3-slot
 * array with the root, the header and the grid. The private constructor hands those views to the
 * parent and marks the binding dirty. No variables or observed fields exist, so executeBindings
 * only resets the dirty flag.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtavo.tt.diagnosebases.R;

public class DiagFragmentMenuTpmsCarIconBindingImpl extends DiagFragmentMenuTpmsCarIconBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The header goes to slot 1 and the grid to slot 2. Slot 0 is always the root, and the
    // constructor's casts rely on these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head_title, 1);
    sViewsWithIds.put(R.id.gridview_menu, 2);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  public DiagFragmentMenuTpmsCarIconBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots hold the root plus the two mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DiagFragmentMenuTpmsCarIconBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observables are registered. This fits onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (GridView) bindings[2]
        , (View) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single flag 0x1 marks the binding as needing a pass. requestRebind then schedules that
      // pass.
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
    // Accepts any variable id as set without storing anything.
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
