/*
 * Declares final handles to the scroll view and two text views of diag_layout_tpms_learning_info,
 * plus static methods that inflate or bind that layout. Every path ends in
 * ViewDataBinding.inflateInternal or bind, called with this layout's id, and returns the concrete
 * subclass as this type. The overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated ones that take it.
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
 * Views of diag_layout_tpms_learning_info.
 */
public abstract class DiagLayoutTpmsLearningInfoBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ScrollView svLearningInfo;

  @NonNull
  public final android.widget.TextView tvLearningInfo;

  @NonNull
  public final android.widget.TextView tvLearningSteps;

  /**
   * Called only by a subclass once it has mapped the views. The fields are final, so each handle
   * stays fixed for the life of the binding.
   */
  protected DiagLayoutTpmsLearningInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ScrollView svLearningInfo
      , android.widget.TextView tvLearningInfo
      , android.widget.TextView tvLearningSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svLearningInfo = svLearningInfo;
    this.tvLearningInfo = tvLearningInfo;
    this.tvLearningSteps = tvLearningSteps;
  }

  @NonNull
  public static DiagLayoutTpmsLearningInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. root supplies layout parameters, and with attachToRoot true
    // the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagLayoutTpmsLearningInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagLayoutTpmsLearningInfoBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_layout_tpms_learning_info, root, attachToRoot, component);
  }

  @NonNull
  public static DiagLayoutTpmsLearningInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagLayoutTpmsLearningInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<DiagLayoutTpmsLearningInfoBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_layout_tpms_learning_info, null, false, component);
  }

  public static DiagLayoutTpmsLearningInfoBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of an already inflated
    // diag_layout_tpms_learning_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagLayoutTpmsLearningInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that bind, given this layout id, returns a binding for this layout.
    return (DiagLayoutTpmsLearningInfoBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_layout_tpms_learning_info);
  }
}
