/*
 * Supplies the concrete binding for the multi-page layout. mapBindings gathers the root
 * FrameLayout, the tab strip, the pager and the keyboard view into 4 slots. The private
 * constructor passes them to the parent and marks the binding dirty. With no variables or
 * observables, executeBindings only resets the flag.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.inputmethodservice.KeyboardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evtavo.tt.diagnosebases.R;

public class DiagFragmentMultiPageShowBindingImpl extends DiagFragmentMultiPageShowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The tab strip takes slot 1, the pager slot 2 and the keyboard slot 3. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.table, 1);
    sViewsWithIds.put(R.id.pager, 2);
    sViewsWithIds.put(R.id.keyboard_view, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public DiagFragmentMultiPageShowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots hold the root plus three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DiagFragmentMultiPageShowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's order (keyboard, pager, tabs), not slot order,
    // so each cast must name the slot of the matching view.
    super(bindingComponent, root, 0
        , (KeyboardView) bindings[3]
        , (ViewPager) bindings[2]
        , (TabLayout) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root's tag is cleared before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 keeps hasPendingBindings true until the next executeBindings.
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
    // Reports success for any id without storing a value.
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
