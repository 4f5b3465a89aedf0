/*
 * Binds the views of diag_layout_sys_topology_adas_main that have ids. These include a check box,
 * radio buttons inside a radio group, text views, layouts and two custom view types, and they are
 * passed to the parent's fields. The public constructor maps the inflated tree into fifteen slots.
 * The private constructor casts slots 1 to 14 into the parent's parameters, keeps slot 0 as the
 * root, and queues a rebind. With no variables or observed fields, a rebind only resets the dirty
 * flag.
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
 * Layout binding with no variables; only the id'd views of diag_layout_sys_topology_adas_main.
 */
public class DiagLayoutSysTopologyAdasMainBindingImpl extends DiagLayoutSysTopologyAdasMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so ids take slots 1 to 14 and mapBindings needs 15 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_layout_adas, 1);
    sViewsWithIds.put(R.id.cb_adas_switch, 2);
    sViewsWithIds.put(R.id.ll_function_list, 3);
    sViewsWithIds.put(R.id.ll_right, 4);
    sViewsWithIds.put(R.id.pb, 5);
    sViewsWithIds.put(R.id.rb_sys_list, 6);
    sViewsWithIds.put(R.id.rb_topology, 7);
    sViewsWithIds.put(R.id.tabs, 8);
    sViewsWithIds.put(R.id.tv_adas_calibration_function, 9);
    sViewsWithIds.put(R.id.tv_adas_health_report, 10);
    sViewsWithIds.put(R.id.tv_adas_system_scan, 11);
    sViewsWithIds.put(R.id.tv_adas_system_select, 12);
    sViewsWithIds.put(R.id.v_line, 13);
    sViewsWithIds.put(R.id.view_pager, 14);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DiagLayoutSysTopologyAdasMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings places each view whose id is listed into its slot in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private DiagLayoutSysTopologyAdasMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here slot order equals argument order: bindings[1], the FrameLayout from bottom_layout_adas,
    // is passed first, and bindings[14], the NoScrollViewPager from view_pager, is passed last. A
    // cast that disagrees with the layout's actual view type throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (com.evtavo.diagnosebase.view.InnerProgressBar) bindings[5]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioGroup) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[13]
        , (com.evtavo.diagnosebase.view.NoScrollViewPager) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the mapping tag on the root; setRootTag then records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with one pending bit and requests a rebind.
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
      // Nonzero from construction until the first executeBindings pass.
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
    // Local field count is 0, so no change is ever observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are reset under the lock; with no expressions to evaluate, nothing else happens
    // during a rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
