/*
 * A concrete binding for layout_download_soft that finds its eleven views in one pass and binds no
 * data to them. mapBindings fills an array whose slot 0 is the root LinearLayout, and whose slots
 * 1 to 10 follow the ids in sViewsWithIds. The constructor casts those slots into
 * LayoutDownloadSoftBinding's parameter order. It then invalidates, so a single executeBindings
 * pass runs, and that pass only clears mDirtyFlags.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public class LayoutDownloadSoftBindingImpl extends LayoutDownloadSoftBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 10 follow the order in which the ids are put here. With the root in slot 0, the
   * array needs eleven entries, which matches the 11 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ibtn_toolbar_left, 1);
    sViewsWithIds.put(R.id.fragment_diagnose_title, 2);
    sViewsWithIds.put(R.id.iv_toolbar_search, 3);
    sViewsWithIds.put(R.id.iv_toolbar_edit, 4);
    sViewsWithIds.put(R.id.iv_finish, 5);
    sViewsWithIds.put(R.id.indicator, 6);
    sViewsWithIds.put(R.id.vp, 7);
    sViewsWithIds.put(R.id.rl_bottom_bar, 8);
    sViewsWithIds.put(R.id.cb_select, 9);
    sViewsWithIds.put(R.id.ok, 10);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public LayoutDownloadSoftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and returns the filled array to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LayoutDownloadSoftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts reorder slots into the parent's parameter order. For example, cbSelect is the
    // first parameter but comes from slot 9, while ibtnToolbarLeft comes from slot 1. The 0 is the
    // local field count, since no observable fields are watched.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[9]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (MagicIndicator) bindings[6]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[10]
        , (RelativeLayout) bindings[8]
        , (ViewPager) bindings[7]
        );
    // The root LinearLayout is kept privately. Its tag is cleared before setRootTag ties this
    // binding to root.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Invalidating here schedules the first executeBindings pass through requestRebind.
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
    // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use to write
    // it, so the read sees their latest value.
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
    // With nothing to bind, the pass only marks the binding clean, so hasPendingBindings turns
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
