/*
 * Exposes diag_fragment_tpms_function as a TabLayout plus three child bindings, one per included
 * layout, so callers reach the included views through those bindings. Instances come from the
 * static inflate and bind methods. The overloads without a component pass DataBindingUtil's
 * default one and forward to the deprecated overloads. Those call inflateInternal or the base bind
 * with this layout id and cast the concrete result to this type.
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
 * Views of diag_fragment_tpms_function.
 */
public abstract class DiagFragmentTpmsFunctionBinding extends ViewDataBinding {

  /**
   * The child bindings are final and set once in the constructor, so each included layout keeps
   * the same binding object for this binding's lifetime.
   */
  @NonNull
  public final com.evtavo.tt.diagnosebases.databinding.DiagLayoutTpmsLearningInfoBinding includeLearningInfo;

  @NonNull
  public final com.evtavo.tt.diagnosebases.databinding.DiagLayoutTpmsTiresInfoCarBinding includeTiresInfoCar;

  @NonNull
  public final com.evtavo.tt.diagnosebases.databinding.DiagLayoutTpmsTiresInfoTableBinding includeTiresInfoTable;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tab;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the three include bindings and the tab are
   * stored exactly as given.
   */
  protected DiagFragmentTpmsFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.evtavo.tt.diagnosebases.databinding.DiagLayoutTpmsLearningInfoBinding includeLearningInfo
      , com.evtavo.tt.diagnosebases.databinding.DiagLayoutTpmsTiresInfoCarBinding includeTiresInfoCar
      , com.evtavo.tt.diagnosebases.databinding.DiagLayoutTpmsTiresInfoTableBinding includeTiresInfoTable
      , com.google.android.material.tabs.TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLearningInfo = includeLearningInfo;
    this.includeTiresInfoCar = includeTiresInfoCar;
    this.includeTiresInfoTable = includeTiresInfoTable;
    this.tab = tab;
  }

  @NonNull
  public static DiagFragmentTpmsFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentTpmsFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the view is attached only when attachToRoot is true.
    return ViewDataBinding.<DiagFragmentTpmsFunctionBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_tpms_function, root, attachToRoot, component);
  }

  @NonNull
  public static DiagFragmentTpmsFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentTpmsFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<DiagFragmentTpmsFunctionBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_tpms_function, null, false, component);
  }

  public static DiagFragmentTpmsFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentTpmsFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (DiagFragmentTpmsFunctionBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_tpms_function);
  }
}
