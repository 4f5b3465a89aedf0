/*
 * Declares final handles to four row containers, an outer container, a RecyclerView and four text
 * views of diag_layout_tpms_tires_info_table, plus static methods that inflate or bind that
 * layout. The constructor lists the views in the alphabetical order of the field names, which a
 * subclass must follow when it passes its mapped views. Overloads without a component call the
 * deprecated ones with DataBindingUtil's default component, and those delegate to ViewDataBinding
 * with this layout's id.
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
 * Views of diag_layout_tpms_tires_info_table.
 */
public abstract class DiagLayoutTpmsTiresInfoTableBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout llEcuId;

  @NonNull
  public final android.widget.LinearLayout llPressure;

  @NonNull
  public final android.widget.LinearLayout llSensorId;

  @NonNull
  public final android.widget.LinearLayout llTemperature;

  @NonNull
  public final android.widget.LinearLayout llTiresInfo;

  /**
   * The only RecyclerView handle. Its adapter and layout manager are not set anywhere in this
   * binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView tvEcuId;

  @NonNull
  public final android.widget.TextView tvSensorId;

  @NonNull
  public final android.widget.TextView tvTabPressure;

  @NonNull
  public final android.widget.TextView tvTabTemperature;

  /**
   * Parameter order is llEcuId, llPressure, llSensorId, llTemperature, llTiresInfo, rv, then the
   * TextViews. This is sorted by name, not by position in the layout.
   */
  protected DiagLayoutTpmsTiresInfoTableBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout llEcuId
      , android.widget.LinearLayout llPressure
      , android.widget.LinearLayout llSensorId
      , android.widget.LinearLayout llTemperature
      , android.widget.LinearLayout llTiresInfo
      , androidx.recyclerview.widget.RecyclerView rv
      , android.widget.TextView tvEcuId
      , android.widget.TextView tvSensorId
      , android.widget.TextView tvTabPressure
      , android.widget.TextView tvTabTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEcuId = llEcuId;
    this.llPressure = llPressure;
    this.llSensorId = llSensorId;
    this.llTemperature = llTemperature;
    this.llTiresInfo = llTiresInfo;
    this.rv = rv;
    this.tvEcuId = tvEcuId;
    this.tvSensorId = tvSensorId;
    this.tvTabPressure = tvTabPressure;
    this.tvTabTemperature = tvTabTemperature;
  }

  @NonNull
  public static DiagLayoutTpmsTiresInfoTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagLayoutTpmsTiresInfoTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id through ViewDataBinding and returns its binding.
    return ViewDataBinding.<DiagLayoutTpmsTiresInfoTableBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_layout_tpms_tires_info_table, root, attachToRoot, component);
  }

  @NonNull
  public static DiagLayoutTpmsTiresInfoTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagLayoutTpmsTiresInfoTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DiagLayoutTpmsTiresInfoTableBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_layout_tpms_tires_info_table, null, false, component);
  }

  public static DiagLayoutTpmsTiresInfoTableBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated diag_layout_tpms_tires_info_table.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagLayoutTpmsTiresInfoTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding for this layout id.
    return (DiagLayoutTpmsTiresInfoTableBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_layout_tpms_tires_info_table);
  }
}
