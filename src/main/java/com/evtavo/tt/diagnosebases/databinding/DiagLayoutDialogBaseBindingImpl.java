/*
 * Holds the views of diag_layout_dialog_base that have ids, found when the binding is built, and
 * tracks only whether a rebind is pending. The public constructor maps the inflated tree into a
 * ten-slot array. The private constructor passes slots 1 to 9 to the parent's view fields, keeps
 * slot 0 as the root, and then marks the binding dirty. The layout has no variables or observed
 * fields, so executeBindings only clears the dirty flag.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtavo.tt.diagnosebases.R;

/**
 * Layout binding with no variables; only the id'd views of diag_layout_dialog_base.
 */
public class DiagLayoutDialogBaseBindingImpl extends DiagLayoutDialogBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
    // root, so the nine ids take slots 1 to 9 and the array size is 10. If an index here changes,
    // the matching cast in the constructor must change with it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.diag_title, 2);
    sViewsWithIds.put(R.id.help, 3);
    sViewsWithIds.put(R.id.transition, 4);
    sViewsWithIds.put(android.R.id.message, 5);
    sViewsWithIds.put(R.id.fl_content, 6);
    sViewsWithIds.put(android.R.id.button1, 7);
    sViewsWithIds.put(android.R.id.button2, 8);
    sViewsWithIds.put(android.R.id.button3, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public DiagLayoutDialogBaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree under root and stores each view whose id is in sViewsWithIds
    // at its mapped slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DiagLayoutDialogBaseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable objects are tracked. Slots are passed in the
    // parent's parameter order, not slot order: for example, android.R.id.button1 sits in slot 7
    // and is passed first.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (Button) bindings[8]
        , (Button) bindings[9]
        , (TextView) bindings[2]
        , (FrameLayout) bindings[6]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag once mapping is done, and setRootTag then records this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Flags start as all ones; invalidateAll narrows them to a single bit and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The monitor guards mDirtyFlags, which hasPendingBindings and executeBindings also read and
      // write under the same lock.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means a rebind is queued. After executeBindings runs, this returns false
      // until invalidateAll is called again.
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
    // No fields are observed, so no change ever calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to push into the views, so a rebind only clears the flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
