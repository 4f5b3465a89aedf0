/*
 * Exposes the min and max edit fields, the title and the unit label of
 * diag_item_sample_data_stream, plus a bindable BasicSampleDataStreamBean. The concrete subclass
 * passes the four views to the constructor and implements setData, while getData returns whatever
 * mData last held. The static inflate and bind forms each end in ViewDataBinding with this
 * layout's id.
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
 * Views of diag_item_sample_data_stream.
 */
public abstract class DiagItemSampleDataStreamBinding extends ViewDataBinding {

  /**
   * Upper bound field; the subclass fills it from slot 3 of the mapped views.
   */
  @NonNull
  public final android.widget.EditText etMax;

  @NonNull
  public final android.widget.EditText etMin;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvUnit;

  @Bindable
  protected com.renvenix.diagnosemodule.bean.BasicSampleDataStreamBean mData;

  protected DiagItemSampleDataStreamBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText etMax
      , android.widget.EditText etMin
      , android.widget.TextView title
      , android.widget.TextView tvUnit) {
    // The four fields are final and set only here, so they keep pointing at the views of this
    // root.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMax = etMax;
    this.etMin = etMin;
    this.title = title;
    this.tvUnit = tvUnit;
  }

  /**
   * Implementations decide whether storing a bean also refreshes the views.
   */
  public abstract void setData(@Nullable com.renvenix.diagnosemodule.bean.BasicSampleDataStreamBean data);

  /**
   * Null until setData runs, since the constructor never assigns mData.
   */
  @Nullable
  public com.renvenix.diagnosemodule.bean.BasicSampleDataStreamBean getData() {
    return mData;
  }

  /**
   * Falls back to DataBindingUtil's default component, as every overload without one does.
   */
  @NonNull
  public static DiagItemSampleDataStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagItemSampleDataStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagItemSampleDataStreamBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_item_sample_data_stream, root, attachToRoot, component);
  }

  @NonNull
  public static DiagItemSampleDataStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagItemSampleDataStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DiagItemSampleDataStreamBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_item_sample_data_stream, null, false, component);
  }

  public static DiagItemSampleDataStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagItemSampleDataStreamBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiagItemSampleDataStreamBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_item_sample_data_stream);
  }
}
