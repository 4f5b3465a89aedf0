/*
 * Concrete binding for head_thinkstore_top. It maps the layout's views into the fields of
 * HeadThinkstoreTopBinding and tracks whether a rebind is pending. The constructor has mapBindings
 * fill a five-slot array: slot 0 holds the root LinearLayout and slots 1 to 4 hold the ids listed
 * in sViewsWithIds. The layout binds no variables, so executeBindings only clears the dirty flags
 * that invalidateAll set.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public class HeadThinkstoreTopBindingImpl extends HeadThinkstoreTopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. These slot numbers decide which array
    // index the constructor reads for each field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_tcode, 1);
    sViewsWithIds.put(R.id.iv_tcode, 2);
    sViewsWithIds.put(R.id.rl_activity, 3);
    sViewsWithIds.put(R.id.iv_activity, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public HeadThinkstoreTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the array size: slot 0 for the root plus the four ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HeadThinkstoreTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order. Slot 4 is ivActivity, 2
    // is ivTcode, 3 is rlActivity and 1 is rlTcode. A local field count of 0 means no observable
    // fields are tracked.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so a first binding pass is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only dirty flag this binding sets.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the all-ones starting value.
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
      // There is no expression to evaluate, so this call only resets the flags and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so the binding counts as pending from field initialisation onward.
   * invalidateAll then narrows it to 0x1, and executeBindings clears it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
