/*
 * Concrete binding for the imperial unit change dialog. It maps the layout's views into numbered
 * slots, passes them to the base constructor, and runs a dirty-flag rebind cycle that has no
 * variables or expressions to apply. invalidateAll marks the binding dirty and requests a rebind;
 * executeBindings only clears the flags. Access to mDirtyFlags is guarded by synchronizing on the
 * instance.
 */
package com.evtavo.baisc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtavo.baisc.R;

public class DialogImperialUnitChangeBindingImpl extends DialogImperialUnitChangeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the bindings array; no id claims slot 0, which the
    // constructor reads as the root and stores as infoGlobal.
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.tv1, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.bottombar, 4);
    sViewsWithIds.put(R.id.edit, 5);
  }

  public DialogImperialUnitChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 6 covers the root plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogImperialUnitChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[4]
      , (ImageView) bindings[1]
      , (TextView) bindings[5]
      , (RelativeLayout) bindings[0]
      , (RecyclerView) bindings[3]
      , (TextView) bindings[2]
      );
    // Clears the tag read from the root during mapping; setRootTag then attaches this binding to
    // the root view.
    this.infoGlobal.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag used; setting it makes the requested rebind run a pass.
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
    // Returns true for any variable id and stores nothing, because this class declares no variable
    // fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldCount is 0, so no observed field exists whose change could require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags completes the pass and makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
