/*
 * Exposes the six views of diag_fragment_specia_function (a RelativeLayout, a ProgressBar, a
 * LinearLayout, two TextViews and a RecyclerView) as final public fields. Instances come from the
 * static inflate and bind methods. The overloads without a component pass DataBindingUtil's
 * default one and forward to the deprecated overloads, which call inflateInternal or the base bind
 * with this layout id. The concrete subclass takes each view from its mapped array and hands it to
 * the protected constructor.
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
 * Views of diag_fragment_specia_function.
 */
public abstract class DiagFragmentSpeciaFunctionBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout llSysCount;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.RelativeLayout rlSysScan;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView tvProgress;

  @NonNull
  public final android.widget.TextView tvSysCount;

  /**
   * Each field is final and assigned only here, so view references never change for the life of
   * the binding. Parameters follow field order, not the slot order used by the concrete subclass.
   */
  protected DiagFragmentSpeciaFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout llSysCount
      , android.widget.ProgressBar progressBar
      , android.widget.RelativeLayout rlSysScan
      , androidx.recyclerview.widget.RecyclerView rv
      , android.widget.TextView tvProgress
      , android.widget.TextView tvSysCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSysCount = llSysCount;
    this.progressBar = progressBar;
    this.rlSysScan = rlSysScan;
    this.rv = rv;
    this.tvProgress = tvProgress;
    this.tvSysCount = tvSysCount;
  }

  @NonNull
  public static DiagFragmentSpeciaFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentSpeciaFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the inflated view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<DiagFragmentSpeciaFunctionBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_specia_function, root, attachToRoot, component);
  }

  @NonNull
  public static DiagFragmentSpeciaFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentSpeciaFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<DiagFragmentSpeciaFunctionBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_specia_function, null, false, component);
  }

  public static DiagFragmentSpeciaFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentSpeciaFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads end here; the cast assumes view is the root of this layout.
    return (DiagFragmentSpeciaFunctionBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_specia_function);
  }
}
