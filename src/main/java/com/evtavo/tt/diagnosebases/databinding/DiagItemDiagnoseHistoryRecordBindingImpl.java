/*
 * Concrete binding for diag_item_diagnose_history_record that writes two VehicleInfo values into
 * two unnamed text views. setData stores the object, raises bit 0x1 and schedules a rebind, while
 * invalidateAll raises bit 0x2. executeBindings clears the flags and fills both views when either
 * bit is set. The VehicleInfo is not observed: with zero observable slots, onFieldChange always
 * returns false. As a result, a change to a field of an object already set appears only after
 * setData or invalidateAll is called again.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evtavo.diagnosebase.database.VehicleInfo;
import com.evtavo.tt.diagnosebases.BR;
import com.evtavo.tt.diagnosebases.R;

public class DiagItemDiagnoseHistoryRecordBindingImpl extends DiagItemDiagnoseHistoryRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Named views take slots 3 to 7. Slots 1 and 2 are the unnamed text views located through
    // their layout tags, and slot 0 is the root, hence eight slots.
    sViewsWithIds.put(R.id.cb_select, 3);
    sViewsWithIds.put(R.id.tv_soft_name, 4);
    sViewsWithIds.put(R.id.tv_vin, 5);
    sViewsWithIds.put(R.id.tv_date, 6);
    sViewsWithIds.put(R.id.iv_quick_access, 7);
  }
  /**
   * The root and the two text views that receive values are private, because only executeBindings
   * writes to them.
   */
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  private long mDirtyFlags = -1L;

  public DiagItemDiagnoseHistoryRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DiagItemDiagnoseHistoryRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The 0 means no observable slots, so nothing inside VehicleInfo is watched for changes.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tags once each view has been located, leaving the root free for
    // setRootTag.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so only the full-invalidate bit remains.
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
    if (BR.data == variableId) {
      setData((VehicleInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable VehicleInfo Data) {
    // Order matters: the field is stored before the bit is raised, so a rebind triggered by
    // requestRebind reads the new object.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once, so both values come from the same object even if setData runs again
    // during this pass.
    com.evtavo.diagnosebase.database.VehicleInfo data = mData;
    java.lang.String dataSysNumberJavaLangString = null;
    int dataSys_number = 0;
    java.lang.String dataNumDTC = null;

    // 0x3 covers a new object or a full invalidation. Right after construction the flags are 0x2,
    // and 0x2 & 0x3 is nonzero, so both views are written even before any setData, with data still
    // null.
    if ((dirtyFlags & 0x3L) != 0) {
        // With null data, sys_number stays 0 and numDTC stays null. mboundView1 therefore gets
        // "0", and mboundView2 is passed null.
        if (data != null) {
          // read data.sys_number
          dataSys_number = data.getSys_number();
          // read data.numDTC
          dataNumDTC = data.getNumDTC();
        }

        // read String.valueOf(data.sys_number)
        dataSysNumberJavaLangString = java.lang.String.valueOf(dataSys_number);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataSysNumberJavaLangString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataNumDTC);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable slots exist, so every field report is ignored.
    return false;
  }
}
