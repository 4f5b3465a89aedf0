/*
 * Looks up the nine views of scene_change_psw by id and hands them to the base class. The layout
 * has no variables or expressions, so binding only clears a one-bit dirty state. mapBindings fills
 * ten slots: slot 0 is the root LinearLayout and slots 1 to 9 follow sViewsWithIds.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public class SceneChangePswBindingImpl extends SceneChangePswBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id gets the slot it occupies in the bindings array. The slot numbers must be unique and
   * below ten, the size passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_email, 1);
    sViewsWithIds.put(R.id.ll_old_psw, 2);
    sViewsWithIds.put(R.id.et_old_psw, 3);
    sViewsWithIds.put(R.id.iv_see0, 4);
    sViewsWithIds.put(R.id.et_psw1, 5);
    sViewsWithIds.put(R.id.iv_see, 6);
    sViewsWithIds.put(R.id.et_psw2, 7);
    sViewsWithIds.put(R.id.iv_see2, 8);
    sViewsWithIds.put(R.id.tv_submit, 9);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public SceneChangePswBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private SceneChangePswBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, etOldPsw is slot
    // 3, etPsw1 is slot 5, and ivSee (slot 6) is passed before ivSee0 (slot 4).
    super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (EditText) bindings[5]
        , (EditText) bindings[7]
        , (ImageView) bindings[6]
        , (ImageView) bindings[4]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[9]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the mapping tag on the root before setRootTag stores this binding on the same view.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // No observable fields are registered (the local field count is 0), so no field change can
    // dirty this binding.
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
