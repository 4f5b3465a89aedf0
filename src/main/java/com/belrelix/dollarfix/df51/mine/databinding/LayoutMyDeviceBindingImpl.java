/*
 * Concrete binding for layout_my_device that also owns two child bindings for layouts included in
 * its root. Construction maps the root, both includes and two identified views into a five-slot
 * array. Afterwards every invalidation, pending check, lifecycle owner change and bind pass is
 * forwarded from this parent to the two children, so driving the parent also drives both children.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrelix.dollarfix.df51.mine.R;
import com.evtavo.baseres.databinding.LayoutInfoGlobalBinding;

public class LayoutMyDeviceBindingImpl extends LayoutMyDeviceBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: root 0, includes 1 and 2, ll_add 3, tv_add 4. setIncludes(0, ...) registers
    // includes found under slot 0, pairing each include tag with its slot and layout resource; for
    // example, layout_info_global goes to slot 2 with a layout from another module.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"layout_my_device_succ", "layout_info_global"},
            new int[] {1, 2},
            new int[] {R.layout.layout_my_device_succ, com.evtavo.baseres.R.layout.layout_info_global});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_add, 3);
    sViewsWithIds.put(R.id.tv_add, 4);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final LayoutInfoGlobalBinding infoGlobalBinding;

  @NonNull
  private final LayoutMyDeviceSuccBinding deviceSuccBinding;

  public LayoutMyDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutMyDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        );
    // Slots 1 and 2 hold child binding objects, not views. setContainedBinding links each child to
    // this parent so child rebinds go through it.
    this.deviceSuccBinding = (LayoutMyDeviceSuccBinding) bindings[1];
    setContainedBinding(this.deviceSuccBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.infoGlobalBinding = (LayoutInfoGlobalBinding) bindings[2];
    setContainedBinding(this.infoGlobalBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Children are invalidated too, so one requestRebind refreshes all three bindings.
    deviceSuccBinding.invalidateAll();
    infoGlobalBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this binding or either child still has unbound changes.
    if (deviceSuccBinding.hasPendingBindings()) {
        return true;
    }
    if (infoGlobalBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passed to both children so they observe the same lifecycle as the parent.
    super.setLifecycleOwner(lifecycleOwner);
    deviceSuccBinding.setLifecycleOwner(lifecycleOwner);
    infoGlobalBinding.setLifecycleOwner(lifecycleOwner);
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
    // Children are bound after the parent's flag is cleared, deviceSuccBinding first, then
    // infoGlobalBinding.
    executeBindingsOn(deviceSuccBinding);
    executeBindingsOn(infoGlobalBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
