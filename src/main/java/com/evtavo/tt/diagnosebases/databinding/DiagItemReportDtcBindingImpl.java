/*
 * Fills four text views of diag_item_report_dtc from the HistoryDTCModel held in mData. setData,
 * reached directly or through setVariable with BR.data, stores the model, raises bit 0x1, notifies
 * listeners of the data property and requests a rebind, while invalidateAll raises 0x2.
 * executeBindings takes and clears the flags under the lock, then writes the model's four values
 * to the text views.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtavo.diagnosebase.database.HistoryDTCModel;
import com.evtavo.tt.diagnosebases.BR;
import com.evtavo.tt.diagnosebases.R;

/**
 * Binds the system, code, description and status of a HistoryDTCModel to the four untagged text views of diag_item_report_dtc. Dirty bits: 0x1 data, 0x2 all.
 */
public class DiagItemReportDtcBindingImpl extends DiagItemReportDtcBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public DiagItemReportDtcBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: index 0 is the LinearLayout root, and 1 to 4 are the text views for system,
    // code, description and status.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DiagItemReportDtcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 differs from the data bit 0x1, yet both lie in the 0x3 mask in executeBindings, so a
      // full invalidation rewrites all four texts.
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
      setData((HistoryDTCModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable HistoryDTCModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    // The rebind is only scheduled here; the texts change when executeBindings runs.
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
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing in one locked step means a setData arriving during this pass sets a
      // fresh bit and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    HistoryDTCModel data = mData;
    String system = null;
    String dtc = null;
    String description = null;
    String status = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // With null data all four locals stay null and every text view is set to null. Example:
      // setData(null) leaves flags at 0x1, 0x1 & 0x3 is nonzero, so the four views are emptied.
      if (data != null) {
        system = data.getSystem();
        dtc = data.getDtc();
        description = data.getDescription();
        status = data.getStatus();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, system);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dtc);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, description);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, status);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
