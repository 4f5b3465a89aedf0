/*
 * Concrete binding for item_blocked. It fills the three view fields of ItemBlockedBinding and
 * tracks whether a rebind is pending. mapBindings fills a four-slot array: slot 0 is the root
 * RelativeLayout and slots 1 to 3 are the ids in sViewsWithIds. With no bound variables,
 * executeBindings only resets the dirty flags that invalidateAll set.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public class ItemBlockedBindingImpl extends ItemBlockedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slot numbers assigned here are the indexes the constructor reads: 1 for ivIcon, 2 for
    // tvName and 3 for tvUnblock.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_unblock, 3);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ItemBlockedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the array size: the root plus three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemBlockedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here slot order and superclass parameter order coincide. A local field count of 0 means no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag, then setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests an initial binding pass by marking the binding dirty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only dirty flag used here.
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
      // Nothing is evaluated, so clearing the flags is the whole pass. hasPendingBindings returns
      // false afterwards.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set at start, so the binding reads as pending from field initialisation until the
   * first executeBindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
