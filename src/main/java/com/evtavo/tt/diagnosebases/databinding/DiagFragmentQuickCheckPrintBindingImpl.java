/*
 * Binds the diag_fragment_quick_check_print layout, which declares no variables. The constructor
 * walks the inflated tree once to collect the root and the four id'd views, and hands those views
 * to the superclass. It then tags the root with this binding and schedules one binding pass. That
 * pass only clears the dirty flag, so hasPendingBindings returns false afterwards until
 * invalidateAll runs again.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtavo.tt.diagnosebases.R;

/**
 * Layout binding with no variables; only the id'd views of diag_fragment_quick_check_print.
 */
public class DiagFragmentQuickCheckPrintBindingImpl extends DiagFragmentQuickCheckPrintBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
   * the ids take slots 1 to 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_scan_time, 1);
    sViewsWithIds.put(R.id.pb, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.tv_diagnose_time, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DiagFragmentQuickCheckPrintBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 5 is the root plus the four id'd views, so bindings[0] through bindings[4]
    // exist before the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DiagFragmentQuickCheckPrintBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.evtavo.diagnosebase.view.InnerProgressBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag the layout placed on the root view. setRootTag then stores this
    // binding on the root, so a later bind call on that view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting bit 0 marks the single pass as pending. requestRebind defers executeBindings to
      // the next frame instead of running it now.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings pass, and true again after every
      // invalidateAll.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flag under the same lock that invalidateAll and hasPendingBindings use,
    // so the three cannot interleave partway through an update.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
