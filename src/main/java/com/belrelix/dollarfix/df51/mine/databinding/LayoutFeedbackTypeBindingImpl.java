/*
 * A concrete binding for layout_feedback_type that locates eight views once and binds no data.
 * mapBindings fills an array with the root LinearLayout in slot 0. Slots 1 to 7 alternate between
 * a RelativeLayout and its RadioButton, and end with tv_feedback. The constructor casts the slots
 * into LayoutFeedbackTypeBinding's order and invalidates. executeBindings only clears mDirtyFlags.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public class LayoutFeedbackTypeBindingImpl extends LayoutFeedbackTypeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids are paired in slots: each rl_typeN is followed by rb_N, so type 2 takes slots 3 and 4.
   * tv_feedback takes slot 7.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rl_type1, 1);
    sViewsWithIds.put(R.id.rb_1, 2);
    sViewsWithIds.put(R.id.rl_type2, 3);
    sViewsWithIds.put(R.id.rb_2, 4);
    sViewsWithIds.put(R.id.rl_type3, 5);
    sViewsWithIds.put(R.id.rb_3, 6);
    sViewsWithIds.put(R.id.tv_feedback, 7);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public LayoutFeedbackTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 8 leaves room for slots 0 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutFeedbackTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts reorder the slots. The RadioButtons come from the even slots 2, 4 and 6, and the
    // RelativeLayouts from the odd slots 1, 3 and 5.
    super(bindingComponent, root, 0
        , (RadioButton) bindings[2]
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[6]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[7]
        );
    // The root's tag is cleared, then setRootTag ties this binding to root.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one dirty bit, then requests a rebind to clear it.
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
    // Accepts any id without storing the value, and always returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no watched fields and the method always returns
    // false.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the dirty flags, because there are no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
