/*
 * Builds the item_soft_download binding. mapBindings walks the inflated row once into a ten-slot
 * array, with slot 0 holding the root LinearLayout and slots 1 to 9 the id-mapped views. The
 * private constructor then casts each slot into its base field, including the
 * DownloadProgressButton in slot 9. No variables or observable fields exist, so mDirtyFlags alone
 * tracks whether a rebind is pending.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evtavo.baisc.widget.DownloadProgressButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public class ItemSoftDownloadBindingImpl extends ItemSoftDownloadBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each view id maps to a slot from 1 to 9. With slot 0 kept for the root, the array size is
    // 10.
    sViewsWithIds.put(R.id.cb_select, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.iv_hot, 3);
    sViewsWithIds.put(R.id.name, 4);
    sViewsWithIds.put(R.id.version_code, 5);
    sViewsWithIds.put(R.id.free_time, 6);
    sViewsWithIds.put(R.id.tv_price, 7);
    sViewsWithIds.put(R.id.tv_renew, 8);
    sViewsWithIds.put(R.id.tCarDownload, 9);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public ItemSoftDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemSoftDownloadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base parameter order, so the slots are read as 1, 6, 2, 3, 4, 9, 7, 8,
    // 5. For example, freeTime is second and takes slot 6, which free_time maps to.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (TextView) bindings[6]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (DownloadProgressButton) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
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
    // The flag is checked under the same lock that invalidateAll and executeBindings use, so the
    // value read is consistent across threads.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
