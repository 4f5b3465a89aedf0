/*
 * Renders a DemoAdapterBean into the two TextViews of scene_demo_adapter. setBean, or setVariable
 * with BR.bean, stores the bean and raises bit 0x1, while invalidateAll raises 0x2.
 * executeBindings copies and clears the flags under the lock, then writes the title and name if
 * either bit is set. The TextViews have no ids, so mapBindings places them in slots 1 and 2
 * without an id table.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.BR;
import com.belrelix.dollarfix.df51.mine.R;
import com.belrelix.dollarfix.df51.mine.scene.message.DemoAdapterBean;

public class SceneDemoAdapterBindingImpl extends SceneDemoAdapterBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Left empty because no view in this layout is found by id.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {

  }

  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView titleView;
  @NonNull
  private final TextView nameView;

  public SceneDemoAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SceneDemoAdapterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // mapBindings gives slot 0 to the root, slot 1 to titleView and slot 2 to nameView. Each
    // view's tag is cleared once the view is captured.
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.nameView = (TextView) bindings[2];
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so this bit alone
        // redraws both texts even if no bean was ever set.
        mDirtyFlags = 0x2L;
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
    // Only BR.bean is accepted. Any other id returns false so the caller knows the variable does
    // not belong here, and a value of the wrong type makes the cast throw ClassCastException.
    if (BR.bean == variableId) {
      setBean((DemoAdapterBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable DemoAdapterBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the bean property, then schedules executeBindings instead of writing
    // the views at once.
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot of the flags and resets them under the lock, so flags raised while the
      // views update are kept for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DemoAdapterBean bean = mBean;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null bean writes null to both views, which clears them. Example: after setBean the flags
      // are 0x1, and 0x1 & 0x3 = 1, so both texts update.
      this.titleView.setText(bean != null ? bean.getTitle() : null);
      this.nameView.setText(bean != null ? bean.getName() : null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
