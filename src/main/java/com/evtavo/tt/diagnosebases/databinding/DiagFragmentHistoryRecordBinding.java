/*
 * Holds typed references to the two views of the diag_fragment_history_record layout plus two
 * bindable variables, state and event, and offers static factories to inflate or bind that layout.
 * The overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * ones that take it, which pass the layout id to ViewDataBinding. The concrete subclass supplies
 * the views and implements both setters, and the getters return whatever those setters last
 * stored.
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

/**
 * Views of diag_fragment_history_record.
 */
public abstract class DiagFragmentHistoryRecordBinding extends ViewDataBinding {

  /**
   * Final view references, set once by the constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDtc;

  @NonNull
  public final android.widget.TextView tvNoData;

  @Bindable
  protected com.evtavo.diagnosebase.ui.HistoryRecordFragment.HistoryRecordFragmentState mState;

  /**
   * Null until setEvent is called; changes are announced under BR.event.
   */
  @Bindable
  protected com.evtavo.diagnosebase.ui.HistoryRecordFragment.HistoryRecordFragmentEvent mEvent;

  /**
   * The subclass passes rvDtc then tvNoData, picked from its bindings array.
   */
  protected DiagFragmentHistoryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView rvDtc
      , android.widget.TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDtc = rvDtc;
    this.tvNoData = tvNoData;
  }

  /**
   * The subclass stores the value and raises the BR.state notification.
   */
  public abstract void setState(@Nullable com.evtavo.diagnosebase.ui.HistoryRecordFragment.HistoryRecordFragmentState state);

  @Nullable
  public com.evtavo.diagnosebase.ui.HistoryRecordFragment.HistoryRecordFragmentState getState() {
    // Returns the stored reference unchanged, or null if none was set.
    return mState;
  }

  /**
   * The subclass stores the value and raises the BR.event notification.
   */
  public abstract void setEvent(@Nullable com.evtavo.diagnosebase.ui.HistoryRecordFragment.HistoryRecordFragmentEvent event);

  @Nullable
  public com.evtavo.diagnosebase.ui.HistoryRecordFragment.HistoryRecordFragmentEvent getEvent() {
    // Returns the last event set, or null.
    return mEvent;
  }

  @NonNull
  public static DiagFragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns its binding typed as this class.
    return ViewDataBinding.<DiagFragmentHistoryRecordBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_history_record, root, attachToRoot, component);
  }

  @NonNull
  public static DiagFragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false mean a detached inflate.
    return ViewDataBinding.<DiagFragmentHistoryRecordBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_history_record, null, false, component);
  }

  public static DiagFragmentHistoryRecordBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentHistoryRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from diag_fragment_history_record.
    return (DiagFragmentHistoryRecordBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_history_record);
  }
}
