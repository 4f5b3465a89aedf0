/*
 * Gives typed access to the diag_fragment_data_stream_select_with_child layout. It exposes a
 * single RecyclerView, rvData, and no bindable variables. The static inflate overloads inflate the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already
 * inflated from it. Both return the concrete subclass, which hands in the RecyclerView once
 * through the constructor. Any adapter or layout manager is set on rvData by the code holding the
 * binding, since the layout has no variable to supply them.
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
 * Views of diag_fragment_data_stream_select_with_child.
 */
public abstract class DiagFragmentDataStreamSelectWithChildBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  /**
   * Receives the RecyclerView already resolved from the subclass's slot 1 and stores it once.
   */
  protected DiagFragmentDataStreamSelectWithChildBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
  }

  /**
   * Supplies the default component from DataBindingUtil and delegates. With attachToRoot false,
   * the parent gives only layout parameters.
   */
  @NonNull
  public static DiagFragmentDataStreamSelectWithChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentDataStreamSelectWithChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentDataStreamSelectWithChildBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_select_with_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static DiagFragmentDataStreamSelectWithChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentDataStreamSelectWithChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentDataStreamSelectWithChildBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_select_with_child, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The layout id is passed along so the lookup
   * matches diag_fragment_data_stream_select_with_child.
   */
  public static DiagFragmentDataStreamSelectWithChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentDataStreamSelectWithChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiagFragmentDataStreamSelectWithChildBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_select_with_child);
  }
}
