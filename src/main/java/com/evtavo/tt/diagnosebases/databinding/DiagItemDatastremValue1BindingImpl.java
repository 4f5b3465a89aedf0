/*
 * Concrete binding for diag_item_datastrem_value1 that locates its views once and keeps pending
 * work in a bit mask. Bit 0x1 marks a whole-object change reported for observable slot 0, and bit
 * 0x2 is the full-invalidate bit set by invalidateAll during construction. When the library runs
 * executeBindings, the mask is cleared and no view is written.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean;
import com.evtavo.tt.diagnosebases.BR;
import com.evtavo.tt.diagnosebases.R;

public class DiagItemDatastremValue1BindingImpl extends DiagItemDatastremValue1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so six slots are
    // requested in the constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.standard_value, 2);
    sViewsWithIds.put(R.id.tv_min, 3);
    sViewsWithIds.put(R.id.tv_max, 4);
    sViewsWithIds.put(R.id.tv_value, 5);
  }
  /**
   * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  public DiagItemDatastremValue1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DiagItemDatastremValue1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The casts must follow the slot numbers above. For example, title is slot 1 and
    // standard_value is slot 2, so bindings[2] is passed before bindings[1] to match the base
    // constructor's parameter order. The 1 reserves one observable slot, id 0, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.menuListItem.setTag(null);
    // Stores this binding on the root so it can later be looked up from that view.
    setRootTag(root);
    // Marks everything dirty and schedules a first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are replaced by the full-invalidate bit
        // alone.
        mDirtyFlags = 0x2L;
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
    if (BR.data == variableId) {
      setData((BasicDataStreamBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable BasicDataStreamBean Data) {
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((BasicDataStreamBean) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all raises 0x1; a report about a single property returns false and leaves the flags
   * as they were.
   */
  private boolean onChangeData(BasicDataStreamBean Data, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets all bits, so hasPendingBindings reports false until the next invalidation or field
      // change.
      mDirtyFlags = 0;
    }
  }
}
