/*
 * Fills LayoutShopBinding from an inflated shop layout. mapBindings walks the tree and stores each
 * view whose id appears in sViewsWithIds at that id's slot, with the LinearLayout root in slot 0.
 * The constructor then passes slots 1 to 7 up as typed fields. No variables are bound, so
 * dirty-flag bookkeeping is the only behaviour.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public class LayoutShopBindingImpl extends LayoutShopBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot table read by mapBindings; slot numbers must stay below the array size given in the
   * constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.ibtn_toolbar_left, 3);
    sViewsWithIds.put(R.id.input_vin, 4);
    sViewsWithIds.put(R.id.iv_input, 5);
    // sm_rl takes slot 6 and rv slot 7, but the parent constructor wants rv before smRl, so the
    // call below passes bindings[7] and then bindings[6].
    sViewsWithIds.put(R.id.sm_rl, 6);
    sViewsWithIds.put(R.id.rv, 7);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public LayoutShopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root plus the seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutShopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields; each cast must match the view type in the layout or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (Banner) bindings[2]
        , (ImageView) bindings[3]
        , (AutoCompleteTextView) bindings[4]
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[7]
        , (SmartRefreshLayout) bindings[6]
        );
    // The root is always slot 0 and must be a LinearLayout.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last so a rebind is requested only once all fields are assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with 1; requestRebind then schedules
        // executeBindings, which clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock that invalidateAll and executeBindings write under.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing anything and reports true.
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
      // Nothing is written to views; zeroing the flags marks the bind done.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
