/*
 * Concrete binding for layout_mine_dynamic. Its constructor has mapBindings walk the inflated tree
 * once into a 25-slot array, with the root LinearLayout in slot 0 and the id-bearing views in
 * slots 1 to 24, and passes them to the parent constructor. The layout has no variables or
 * observed fields, so binding state is a single dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelix.dollarfix.df51.mine.R;

public class LayoutMineDynamicBindingImpl extends LayoutMineDynamicBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each id gets its own slot from 1 to 24. Slot 0 is the root, which is why mapBindings is
    // asked for 25 slots; adding a view needs a new slot here and a matching change to that count.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_user_background, 1);
    sViewsWithIds.put(R.id.iv_bg_color, 2);
    sViewsWithIds.put(R.id.cl_toolbar, 3);
    sViewsWithIds.put(R.id.ibtn_toolbar_left, 4);
    sViewsWithIds.put(R.id.iv_toolbar_share, 5);
    sViewsWithIds.put(R.id.ll_user_info, 6);
    sViewsWithIds.put(R.id.iv_user_icon, 7);
    sViewsWithIds.put(R.id.tv_uname, 8);
    sViewsWithIds.put(R.id.tv_tips, 9);
    sViewsWithIds.put(R.id.tv_nick_name, 10);
    sViewsWithIds.put(R.id.ll_user_operator, 11);
    sViewsWithIds.put(R.id.mine_data_list, 12);
    sViewsWithIds.put(R.id.ll_followed_chat, 13);
    sViewsWithIds.put(R.id.tv_followed, 14);
    sViewsWithIds.put(R.id.tv_chat, 15);
    sViewsWithIds.put(R.id.ll_medals, 16);
    sViewsWithIds.put(R.id.iv_arrow, 17);
    sViewsWithIds.put(R.id.iv_medals1, 18);
    sViewsWithIds.put(R.id.iv_medals2, 19);
    sViewsWithIds.put(R.id.sl_layout, 20);
    sViewsWithIds.put(R.id.ll_dynamic, 21);
    sViewsWithIds.put(R.id.indicator, 22);
    sViewsWithIds.put(R.id.tv_posts, 23);
    sViewsWithIds.put(R.id.vp, 24);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutMineDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private LayoutMineDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the parent's parameter order and pick slots out of sequence: for example,
    // clToolbar comes from slot 3 (cl_toolbar), indicator from slot 22 and vp from slot 24. Each
    // cast must match the view's real class, or construction fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[22]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.drake.statelayout.StateLayout) bindings[20]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (androidx.viewpager.widget.ViewPager) bindings[24]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag left over from mapping. setRootTag then ties this binding to the root
    // view, and invalidateAll queues the first binding pass.
    this.mboundView0.setTag(null);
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
    // This layout has no variables, so nothing is stored and the call returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and no field change ever triggers a
    // rebind.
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
