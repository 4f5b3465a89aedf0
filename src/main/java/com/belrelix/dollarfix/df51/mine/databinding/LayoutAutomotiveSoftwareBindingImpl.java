/*
 * Concrete binding for layout_automotive_software. It gathers seven views, root included, through
 * mapBindings and passes six of them to the superclass by index. Because there are no variables or
 * observed fields, its binding cycle only toggles mDirtyFlags under the instance lock.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.statelayout.StateLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public class LayoutAutomotiveSoftwareBindingImpl extends LayoutAutomotiveSoftwareBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Index 0 is left for the root. For example, R.id.sl_layout maps to 5, so bindings[5] is cast
    // to StateLayout and becomes slLayout.
    sViewsWithIds.put(R.id.tv_all, 1);
    sViewsWithIds.put(R.id.tv_american, 2);
    sViewsWithIds.put(R.id.tv_asian, 3);
    sViewsWithIds.put(R.id.tv_european, 4);
    sViewsWithIds.put(R.id.sl_layout, 5);
    sViewsWithIds.put(R.id.rv_automotive_software, 6);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public LayoutAutomotiveSoftwareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: six mapped ids plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutAutomotiveSoftwareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indexes here must match sViewsWithIds. A mismatch with a different view type fails the cast
    // when the binding is created.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[6]
        , (StateLayout) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // The root is a LinearLayout. Its tag is cleared and the binding is attached to it before the
    // first rebind is requested.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending pass. hasPendingBindings stays true until
        // executeBindings sets it back to zero.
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
    // Accepts and discards any variable, returning true for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, since no expressions exist.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
