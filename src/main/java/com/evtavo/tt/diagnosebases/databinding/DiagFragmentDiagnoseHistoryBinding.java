/*
 * Holds typed references to the three views of the diag_fragment_diagnose_history layout and
 * offers static factories to inflate or bind it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it, which pass the
 * layout id to ViewDataBinding. The layout declares no variables, so this binding only gives
 * access to the views.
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
 * Views of diag_fragment_diagnose_history.
 */
public abstract class DiagFragmentDiagnoseHistoryBinding extends ViewDataBinding {

  /**
   * Final view references set once by the constructor and valid for the layout instance this
   * binding wraps.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDate;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMain;

  @NonNull
  public final com.drake.statelayout.StateLayout stateLayout;

  /**
   * Parameters arrive in field order from the subclass, which picks them out of its bindings
   * array.
   */
  protected DiagFragmentDiagnoseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView rvDate
      , androidx.recyclerview.widget.RecyclerView rvMain
      , com.drake.statelayout.StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDate = rvDate;
    this.rvMain = rvMain;
    this.stateLayout = stateLayout;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters.
   */
  @NonNull
  public static DiagFragmentDiagnoseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout by id and returns its binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static DiagFragmentDiagnoseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentDiagnoseHistoryBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_diagnose_history, root, attachToRoot, component);
  }

  @NonNull
  public static DiagFragmentDiagnoseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentDiagnoseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false mean a detached inflate.
    return ViewDataBinding.<DiagFragmentDiagnoseHistoryBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_diagnose_history, null, false, component);
  }

  /**
   * Binds a view that is already inflated rather than making a new one.
   */
  public static DiagFragmentDiagnoseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentDiagnoseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from diag_fragment_diagnose_history.
    return (DiagFragmentDiagnoseHistoryBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_diagnose_history);
  }
}
