/*
 * Builds the item_social_media binding. mapBindings walks the inflated view once into an
 * eight-slot array, with slot 0 holding the root LinearLayout and slots 1 to 7 the id-mapped
 * views, and the private constructor casts each slot into its base field. No variables or
 * observable fields are declared, so binding only moves mDirtyFlags between pending and clear.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public class ItemSocialMediaBindingImpl extends ItemSocialMediaBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 7 follow the order in which the ids are listed here. The highest index, 7, plus
    // the root slot gives the size of 8 passed to mapBindings.
    sViewsWithIds.put(R.id.rl_account, 1);
    sViewsWithIds.put(R.id.tv_account, 2);
    sViewsWithIds.put(R.id.iv_delete, 3);
    sViewsWithIds.put(R.id.tv_social_media_text, 4);
    sViewsWithIds.put(R.id.tv_social_input, 5);
    sViewsWithIds.put(R.id.tv_uname_text, 6);
    sViewsWithIds.put(R.id.et_uname_input, 7);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public ItemSocialMediaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemSocialMediaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are read in base-parameter order, so etUnameInput comes first and takes slot 7,
    // and rlAccount comes third and takes slot 1.
    super(bindingComponent, root, 0
        , (EditText) bindings[7]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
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

  /**
   * Nothing is observed (the local field count is 0), so no field change triggers a rebind.
   */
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
