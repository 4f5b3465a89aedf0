/*
 * A concrete binding for layout_feedback_home_scene that locates its thirteen views in one pass
 * and binds no data to them. mapBindings fills an array whose slot 0 is the root LinearLayout, and
 * whose slots 1 to 12 follow sViewsWithIds. The constructor casts each slot into
 * LayoutFeedbackHomeSceneBinding's parameter order. It then ties the binding to root and
 * invalidates. executeBindings only clears mDirtyFlags.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public class LayoutFeedbackHomeSceneBindingImpl extends LayoutFeedbackHomeSceneBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots run from 1 to 12 in insertion order. Together with root slot 0, that makes thirteen
   * entries, which matches the size passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_following_conditions, 1);
    sViewsWithIds.put(R.id.tv_check, 2);
    sViewsWithIds.put(R.id.tv_no_yet, 3);
    sViewsWithIds.put(R.id.ll_detiles, 4);
    sViewsWithIds.put(R.id.ll_input_info, 5);
    sViewsWithIds.put(R.id.et_brand, 6);
    sViewsWithIds.put(R.id.et_vhicle_model, 7);
    sViewsWithIds.put(R.id.et_problem, 8);
    sViewsWithIds.put(R.id.rv_imgs, 9);
    sViewsWithIds.put(R.id.et_contact, 10);
    sViewsWithIds.put(R.id.rb_upload, 11);
    sViewsWithIds.put(R.id.tv_submit, 12);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public LayoutFeedbackHomeSceneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 13 must cover the largest slot number, 12, plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private LayoutFeedbackHomeSceneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts put the slots into the parent's alphabetical order. For example, etBrand comes from
    // slot 6, etContact from slot 10 and llFollowingConditions from slot 1.
    super(bindingComponent, root, 0
        , (EditText) bindings[6]
        , (EditText) bindings[10]
        , (EditText) bindings[8]
        , (EditText) bindings[7]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[5]
        , (CheckBox) bindings[11]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[12]
        );
    // Slot 0 is the root LinearLayout. Its tag is cleared before setRootTag records this binding
    // on root.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single dirty bit set here keeps hasPendingBindings true until the pass scheduled by
        // requestRebind runs.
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
    // Returns true for any id and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The pass has no expressions to evaluate, so it only resets the flags to zero.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
