/*
 * Creates or wraps the view tree of diag_item_sample_data_stream_file and returns it as this
 * binding type. inflate reaches ViewDataBinding.inflateInternal with this layout's id, bind
 * reaches ViewDataBinding.bind, and the overloads without a component take DataBindingUtil's
 * default one. No views or variables are held as fields, so only the root is reachable through a
 * binding.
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
 * Binding for diag_item_sample_data_stream_file; no view of it is bound by id, so callers reach its views through getRoot().
 */
public abstract class DiagItemSampleDataStreamFileBinding extends ViewDataBinding {

  /**
   * The root and field count go straight to ViewDataBinding; the subclass here passes zero
   * observed fields.
   */
  protected DiagItemSampleDataStreamFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only sized by its layout
   * params.
   */
  @NonNull
  public static DiagItemSampleDataStreamFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagItemSampleDataStreamFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagItemSampleDataStreamFileBinding>inflateInternal(inflater, R.layout.diag_item_sample_data_stream_file, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must place the returned root in a container.
   */
  @NonNull
  public static DiagItemSampleDataStreamFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagItemSampleDataStreamFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiagItemSampleDataStreamFileBinding>inflateInternal(inflater, R.layout.diag_item_sample_data_stream_file, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the component form casts the bind result to this type.
   */
  public static DiagItemSampleDataStreamFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagItemSampleDataStreamFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DiagItemSampleDataStreamFileBinding)bind(component, view, R.layout.diag_item_sample_data_stream_file);
  }
}
