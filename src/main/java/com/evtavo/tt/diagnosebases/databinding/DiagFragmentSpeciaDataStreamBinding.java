/*
 * Inflates or binds the diag_fragment_specia_data_stream layout and returns it as this abstract
 * type, with the concrete subclass supplying the binding logic. The short inflate and bind
 * overloads add DataBindingUtil's default component and forward to the deprecated overloads that
 * take one. Every path therefore ends in inflateInternal or the base bind with this one layout id.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.tt.diagnosebases.R;

/**
 * Binding for diag_fragment_specia_data_stream; no view of it is bound by id, so callers reach its views through getRoot().
 */
public abstract class DiagFragmentSpeciaDataStreamBinding extends ViewDataBinding {

  /**
   * No view fields exist here, so construction only passes the component, the root view and the
   * observed-field count on to ViewDataBinding.
   */
  protected DiagFragmentSpeciaDataStreamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DiagFragmentSpeciaDataStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentSpeciaDataStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout id into root and attaches the result only when
    // attachToRoot is true; root may be null.
    return ViewDataBinding.<DiagFragmentSpeciaDataStreamBinding>inflateInternal(inflater, R.layout.diag_fragment_specia_data_stream, root, attachToRoot, component);
  }

  @NonNull
  public static DiagFragmentSpeciaDataStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentSpeciaDataStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<DiagFragmentSpeciaDataStreamBinding>inflateInternal(inflater, R.layout.diag_fragment_specia_data_stream, null, false, component);
  }

  public static DiagFragmentSpeciaDataStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentSpeciaDataStreamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this same layout, which both bind overloads rely on.
    return (DiagFragmentSpeciaDataStreamBinding)bind(component, view, R.layout.diag_fragment_specia_data_stream);
  }
}
