/*
 * Gives typed access to four views of an inflated layout without binding any data. The static id
 * table tells mapBindings which array slot each view fills, and the private constructor casts
 * those slots to their widget types for the parent binding. No variable or observable field exists
 * here, so invalidateAll, requestRebind and executeBindings only set and clear a dirty flag.
 */
package com.evtavo.baisc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtavo.baisc.R;
import com.evtavo.baisc.widget.FastFlowLayout;

public class DialogTagBottomBindingImpl extends DialogTagBottomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the ids below take slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.tv1, 2);
    sViewsWithIds.put(R.id.layout_tag, 3);
    sViewsWithIds.put(R.id.create_tag, 4);
  }

  @NonNull
  private final android.view.View mboundView0;

  public DialogTagBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree once and returns the array that the private
    // constructor reads. The size 5 has to cover the root plus every id in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast has to match the widget type that the layout declares at that id, or construction
   * throws ClassCastException.
   */
  private DialogTagBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (TextView) bindings[4]
      , (FastFlowLayout) bindings[3]
      , (TextView) bindings[2]
      );
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the tag the root carried in the inflated layout, which mapBindings has already used.
    // setRootTag then registers this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings report true until executeBindings resets it.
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
    // Takes any variable id, stores nothing and always returns true.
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
      // The field starts with all bits set, so a binding counts as pending until this first run
      // clears it.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
