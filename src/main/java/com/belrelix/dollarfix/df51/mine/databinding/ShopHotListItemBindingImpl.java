/*
 * Finds a Banner, five LinearLayouts and four TextViews by id and hands them to
 * ShopHotListItemBinding. Nothing is bound from variables, so a rebind only clears the dirty flag.
 * mapBindings fills eleven slots, with slot 0 for the root LinearLayout and slots 1 to 10 for the
 * ids listed below.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public class ShopHotListItemBindingImpl extends ShopHotListItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers must be unique and below eleven, the size given to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.ll_hot_list_one, 2);
    sViewsWithIds.put(R.id.tv_hot_list_one, 3);
    sViewsWithIds.put(R.id.ll_hot_list_tow, 4);
    sViewsWithIds.put(R.id.tv_hot_list_tow, 5);
    sViewsWithIds.put(R.id.ll_hot_list_three, 6);
    sViewsWithIds.put(R.id.tv_hot_list_three, 7);
    sViewsWithIds.put(R.id.ll_hot_list_more, 8);
    sViewsWithIds.put(R.id.ll_rev_up, 9);
    sViewsWithIds.put(R.id.tv_rev_title, 10);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public ShopHotListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ShopHotListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. After the Banner come slots
    // 8, 2, 6, 4 and 9 for the LinearLayouts, then 3, 7, 5 and 10 for the TextViews. Reordering
    // them would hand a view to the wrong field, or make a cast throw if the types differ.
    super(bindingComponent, root, 0
        , (Banner) bindings[1]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's mapping tag before setRootTag stores this binding on the same view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is the only flag: it is set here, tested by hasPendingBindings and cleared by
        // executeBindings.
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
    // Nothing is observed, so a field change never triggers a rebind.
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
