/*
 * Concrete binding for shop_soft_list_item: the public constructor walks the view tree once with
 * mapBindings, drops each found view into the slot sViewsWithIds assigns to its id, and passes
 * those slots to the parent's fields. Nothing in the layout is observed, so the rebind cycle only
 * sets and clears one dirty bit, and hasPendingBindings reports whether it is still set.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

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

import com.belrelix.dollarfix.df51.mine.R;

public class ShopSoftListItemBindingImpl extends ShopSoftListItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers run 1 to 8 because slot 0 holds the root, which is why the array length given to
   * mapBindings is 9.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rl_item, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.version_code, 4);
    sViewsWithIds.put(R.id.iv_hot, 5);
    sViewsWithIds.put(R.id.free_time, 6);
    sViewsWithIds.put(R.id.price, 7);
    sViewsWithIds.put(R.id.tv_renew, 8);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public ShopSoftListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ShopSoftListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are picked to match the parent's alphabetical parameters: freeTime is first but takes
    // slot 6 because R.id.free_time maps to 6, and versionCode is last with slot 4.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (ImageView) bindings[2]
        , (ImageView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        );
    // Slot 0 is the root; this cast requires the layout's top element to be a LinearLayout.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests a rebind so executeBindings runs before the first frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; any non-zero value makes hasPendingBindings return true.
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
    // Any variable id is accepted and discarded, since this binding stores no variables.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
