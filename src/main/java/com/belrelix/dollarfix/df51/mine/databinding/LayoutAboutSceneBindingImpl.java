/*
 * Fills the abstract binding's view fields by walking the inflated tree once, and tracks one dirty
 * flag for rebinding. The public constructor collects the views into an array through mapBindings,
 * using sViewsWithIds to give each view id a fixed slot. The private constructor then casts each
 * slot to its field type. The class holds no variables and no observed fields, so executeBindings
 * only clears the flag that invalidateAll sets, and hasPendingBindings reports whether that flag
 * is still set.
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

public class LayoutAboutSceneBindingImpl extends LayoutAboutSceneBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Gives each view id an array slot. Slot 0 is kept for the root, so the ids start at 1 and
    // mapBindings is asked for 10 slots: nine ids plus the root.
    sViewsWithIds.put(R.id.iv_app_icon, 1);
    sViewsWithIds.put(R.id.tv_app_name, 2);
    sViewsWithIds.put(R.id.tv_app_version_name, 3);
    sViewsWithIds.put(R.id.ll_user_agreement, 4);
    sViewsWithIds.put(R.id.ll_service_agreement, 5);
    sViewsWithIds.put(R.id.ll_privacy_agreement, 6);
    sViewsWithIds.put(R.id.ll_community, 7);
    sViewsWithIds.put(R.id.ll_like, 8);
    sViewsWithIds.put(R.id.ll_dislike, 9);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public LayoutAboutSceneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LayoutAboutSceneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Entries are passed in the parent's parameter order, not in slot order. For example,
    // ll_community was put at slot 7, so bindings[7] becomes the second view argument,
    // llCommunity.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root is found through its tag. Clearing that tag and then calling setRootTag stores this
    // binding on the root view, so later lookups from the view return it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Must run last so that every field is set first. Before this call, mDirtyFlags still holds
    // its all-ones initial value; invalidateAll lowers it to 0x1 and schedules the first pass.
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
    // No variable fields exist, so any id and value are ignored and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag under the same lock that invalidateAll uses, so hasPendingBindings then
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
