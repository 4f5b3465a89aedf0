/*
 * Binding base for diag_item_report_dtc that exposes no view fields and one bindable
 * HistoryDTCModel. Static factories inflate that layout, with or without a parent, or wrap an
 * existing view from it. Each one is keyed by R.layout.diag_item_report_dtc so the library
 * supplies the concrete subclass. Subclasses implement setData, and getData returns whatever was
 * last stored, or null.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.diagnosebase.database.HistoryDTCModel;
import com.evtavo.tt.diagnosebases.R;

public abstract class DiagItemReportDtcBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setData; it stays null until then.
   */
  @Bindable
  protected HistoryDTCModel mData;

  /**
   * Only the root and the observable slot count reach the base class, because no view of this
   * layout is held in a field.
   */
  protected DiagItemReportDtcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable HistoryDTCModel data);

  @Nullable
  public HistoryDTCModel getData() {
    return mData;
  }

  /**
   * Uses the default component. attachToParent decides whether the inflated root joins parent or
   * only takes its layout params.
   */
  @NonNull
  public static DiagItemReportDtcBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagItemReportDtcBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DiagItemReportDtcBinding>inflateInternal(inflater, R.layout.diag_item_report_dtc, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is detached.
   */
  @NonNull
  public static DiagItemReportDtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagItemReportDtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiagItemReportDtcBinding>inflateInternal(inflater, R.layout.diag_item_report_dtc, null, false, component);
  }

  /**
   * Wraps a view already inflated from diag_item_report_dtc; the cast in the two-argument form
   * depends on that.
   */
  public static DiagItemReportDtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagItemReportDtcBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiagItemReportDtcBinding)bind(component, view, R.layout.diag_item_report_dtc);
  }
}
