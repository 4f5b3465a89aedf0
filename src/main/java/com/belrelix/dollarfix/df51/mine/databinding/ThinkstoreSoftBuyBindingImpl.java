/*
 * Binds the soft-purchase layout: a root LinearLayout holding a "more" row and four item rows,
 * each with an image, a name text and a price text. The static table maps seventeen view ids to
 * slots 1 to 17 of the array that mapBindings fills, and slot 0 is the root. The constructor hands
 * those views to the parent class's fields. The layout has no variables or expressions, so binding
 * only tracks a dirty flag: invalidateAll raises it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public class ThinkstoreSoftBuyBindingImpl extends ThinkstoreSoftBuyBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here must match the indexes the constructor reads. For example, R.id.iv_soft_four
   * goes to slot 15, and bindings[15] is passed as the first ImageView.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_more, 1);
    sViewsWithIds.put(R.id.ll_soft_one, 2);
    sViewsWithIds.put(R.id.iv_soft_one, 3);
    sViewsWithIds.put(R.id.tv_soft_one, 4);
    sViewsWithIds.put(R.id.tv_price_one, 5);
    sViewsWithIds.put(R.id.ll_soft_two, 6);
    sViewsWithIds.put(R.id.iv_soft_two, 7);
    sViewsWithIds.put(R.id.tv_soft_two, 8);
    sViewsWithIds.put(R.id.tv_price_two, 9);
    sViewsWithIds.put(R.id.ll_soft_three, 10);
    sViewsWithIds.put(R.id.iv_soft_three, 11);
    sViewsWithIds.put(R.id.tv_soft_three, 12);
    sViewsWithIds.put(R.id.tv_price_three, 13);
    sViewsWithIds.put(R.id.ll_soft_four, 14);
    sViewsWithIds.put(R.id.iv_soft_four, 15);
    sViewsWithIds.put(R.id.tv_soft_four, 16);
    sViewsWithIds.put(R.id.tv_price_four, 17);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public ThinkstoreSoftBuyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the slot count: slot 0 for the root plus the 17 ids in sViewsWithIds. sIncludes is
    // null because no layout is included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ThinkstoreSoftBuyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views go in the parent constructor's parameter order, not in slot order. So bindings[15],
    // [3], [11] and [7] are the images of rows four, one, three and two. The 0 is the count of
    // observed local fields.
    super(bindingComponent, root, 0
        , (ImageView) bindings[15]
        , (ImageView) bindings[3]
        , (ImageView) bindings[11]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[17]
        , (TextView) bindings[5]
        , (TextView) bindings[13]
        , (TextView) bindings[9]
        , (TextView) bindings[16]
        , (TextView) bindings[4]
        , (TextView) bindings[12]
        , (TextView) bindings[8]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag ties this binding to the root view, and invalidateAll then schedules the first
    // pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings, which sets the flag back to 0.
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
    // Nothing in the layout depends on a variable, so a pass only clears the flag that
    // hasPendingBindings reads.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
