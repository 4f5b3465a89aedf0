/*
 * Holds typed references to five named views of the diag_item_diagnose_history_record layout and
 * one bindable VehicleInfo. Static factories inflate that layout or wrap a view already inflated
 * from it. Every factory passes R.layout.diag_item_diagnose_history_record to the library, which
 * returns the matching subclass cast to this type. The root and two text views that show
 * VehicleInfo values are not exposed here; the subclass keeps them as private fields.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.diagnosebase.database.VehicleInfo;
import com.evtavo.tt.diagnosebases.R;

public abstract class DiagItemDiagnoseHistoryRecordBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  /**
   * A TextView despite its prefix; the subclass casts its slot to TextView.
   */
  @NonNull
  public final TextView ivQuickAccess;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSoftName;

  @NonNull
  public final TextView tvVin;

  /**
   * Set through the subclass's setData, which also schedules a rebind; getData returns it
   * unchanged or null.
   */
  @Bindable
  protected VehicleInfo mData;

  /**
   * Receives the five named views in this parameter order, which differs from their layout slot
   * numbers.
   */
  protected DiagItemDiagnoseHistoryRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, TextView ivQuickAccess, TextView tvDate,
      TextView tvSoftName, TextView tvVin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivQuickAccess = ivQuickAccess;
    this.tvDate = tvDate;
    this.tvSoftName = tvSoftName;
    this.tvVin = tvVin;
  }

  public abstract void setData(@Nullable VehicleInfo data);

  @Nullable
  public VehicleInfo getData() {
    return mData;
  }

  /**
   * Uses the default component. attachToParent decides whether the root joins parent or only takes
   * its layout params.
   */
  @NonNull
  public static DiagItemDiagnoseHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagItemDiagnoseHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DiagItemDiagnoseHistoryRecordBinding>inflateInternal(inflater, R.layout.diag_item_diagnose_history_record, parent, attachToParent, component);
  }

  @NonNull
  public static DiagItemDiagnoseHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is detached and gets no container layout params.
   */
  @Deprecated
  @NonNull
  public static DiagItemDiagnoseHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiagItemDiagnoseHistoryRecordBinding>inflateInternal(inflater, R.layout.diag_item_diagnose_history_record, null, false, component);
  }

  /**
   * Wraps an existing view from this layout; the cast in the two-argument form assumes that
   * layout.
   */
  public static DiagItemDiagnoseHistoryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagItemDiagnoseHistoryRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DiagItemDiagnoseHistoryRecordBinding)bind(component, view, R.layout.diag_item_diagnose_history_record);
  }
}
