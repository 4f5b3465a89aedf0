/*
 * Fills the fourteen view fields from one walk of the inflated tree and tracks a single dirty
 * flag. mapBindings returns a fifteen-slot array laid out by sViewsWithIds. The private
 * constructor casts each slot to the parent's field type in parameter order, then tags the root
 * and requests a rebind. With no variables or observed fields, executeBindings only clears the
 * flag.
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

public class LayoutAddVehicleBindingImpl extends LayoutAddVehicleBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers follow the views' order in the layout, starting at 1 because slot 0 is the
    // root. The highest slot, 14, is tv_add_vehicle, so mapBindings is asked for 15 slots.
    sViewsWithIds.put(R.id.et_vehicel_name, 1);
    sViewsWithIds.put(R.id.et_vin, 2);
    sViewsWithIds.put(R.id.iv_scan_vin, 3);
    sViewsWithIds.put(R.id.rl_year, 4);
    sViewsWithIds.put(R.id.tv_year, 5);
    sViewsWithIds.put(R.id.rl_manufacturer, 6);
    sViewsWithIds.put(R.id.tv_manufacturer, 7);
    sViewsWithIds.put(R.id.rl_model, 8);
    sViewsWithIds.put(R.id.tv_model, 9);
    sViewsWithIds.put(R.id.rl_vehicle_type, 10);
    sViewsWithIds.put(R.id.tv_vehicle_type, 11);
    sViewsWithIds.put(R.id.rl_oem_add_on, 12);
    sViewsWithIds.put(R.id.tv_oem_add_on_tips, 13);
    sViewsWithIds.put(R.id.tv_add_vehicle, 14);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public LayoutAddVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private LayoutAddVehicleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array is read out of order to match the parent's parameters. For example, rl_oem_add_on
    // sits at slot 12, so bindings[12] is the sixth view argument, rlOemAddOn. Swapping two
    // TextView slots would compile and run but put the wrong view in each field.
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (EditText) bindings[2]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[14]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[13]
        , (TextView) bindings[11]
        , (TextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that located the root. setRootTag then stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Comes after every field is set, because it can trigger executeBindings. It lowers the
    // all-ones initial flag to 0x1.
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
    // Holds no variable fields, so every id and value are ignored and true is returned.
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
      // Clears the flag under the same lock as invalidateAll; there are no expressions to write
      // into the fourteen views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
