/*
 * Exposes the image view and the fourteen text views of diag_layout_tpms_tires_info_car as final
 * fields, with static methods that inflate or bind that layout. The constructor takes the views in
 * the alphabetical order of the field names, not layout order, so a subclass must pass its mapped
 * views in that order. Overloads without a component delegate to the deprecated ones with
 * DataBindingUtil's default component, and those call ViewDataBinding with this layout's id.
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
 * Views of diag_layout_tpms_tires_info_car.
 */
public abstract class DiagLayoutTpmsTiresInfoCarBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView imgTpmsCar;

  @NonNull
  public final android.widget.TextView tvTiresLb;

  /**
   * Sorting puts tvTiresLb2 before tvTiresLbValue because the character 2 sorts before V. As a
   * result, the parameter list does not keep each name next to its Value twin.
   */
  @NonNull
  public final android.widget.TextView tvTiresLb2;

  @NonNull
  public final android.widget.TextView tvTiresLbValue;

  @NonNull
  public final android.widget.TextView tvTiresLbValue2;

  @NonNull
  public final android.widget.TextView tvTiresLf;

  @NonNull
  public final android.widget.TextView tvTiresLfValue;

  @NonNull
  public final android.widget.TextView tvTiresRb;

  @NonNull
  public final android.widget.TextView tvTiresRb2;

  @NonNull
  public final android.widget.TextView tvTiresRbValue;

  @NonNull
  public final android.widget.TextView tvTiresRbValue2;

  @NonNull
  public final android.widget.TextView tvTiresRf;

  @NonNull
  public final android.widget.TextView tvTiresRfValue;

  @NonNull
  public final android.widget.TextView tvTiresSt;

  @NonNull
  public final android.widget.TextView tvTiresStValue;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The subclass in this
   * package passes 0.
   */
  protected DiagLayoutTpmsTiresInfoCarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgTpmsCar
      , android.widget.TextView tvTiresLb
      , android.widget.TextView tvTiresLb2
      , android.widget.TextView tvTiresLbValue
      , android.widget.TextView tvTiresLbValue2
      , android.widget.TextView tvTiresLf
      , android.widget.TextView tvTiresLfValue
      , android.widget.TextView tvTiresRb
      , android.widget.TextView tvTiresRb2
      , android.widget.TextView tvTiresRbValue
      , android.widget.TextView tvTiresRbValue2
      , android.widget.TextView tvTiresRf
      , android.widget.TextView tvTiresRfValue
      , android.widget.TextView tvTiresSt
      , android.widget.TextView tvTiresStValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTpmsCar = imgTpmsCar;
    this.tvTiresLb = tvTiresLb;
    this.tvTiresLb2 = tvTiresLb2;
    this.tvTiresLbValue = tvTiresLbValue;
    this.tvTiresLbValue2 = tvTiresLbValue2;
    this.tvTiresLf = tvTiresLf;
    this.tvTiresLfValue = tvTiresLfValue;
    this.tvTiresRb = tvTiresRb;
    this.tvTiresRb2 = tvTiresRb2;
    this.tvTiresRbValue = tvTiresRbValue;
    this.tvTiresRbValue2 = tvTiresRbValue2;
    this.tvTiresRf = tvTiresRf;
    this.tvTiresRfValue = tvTiresRfValue;
    this.tvTiresSt = tvTiresSt;
    this.tvTiresStValue = tvTiresStValue;
  }

  @NonNull
  public static DiagLayoutTpmsTiresInfoCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagLayoutTpmsTiresInfoCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<DiagLayoutTpmsTiresInfoCarBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_layout_tpms_tires_info_car, root, attachToRoot, component);
  }

  @NonNull
  public static DiagLayoutTpmsTiresInfoCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagLayoutTpmsTiresInfoCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller must add the returned root to a
    // container.
    return ViewDataBinding.<DiagLayoutTpmsTiresInfoCarBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_layout_tpms_tires_info_car, null, false, component);
  }

  public static DiagLayoutTpmsTiresInfoCarBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated diag_layout_tpms_tires_info_car.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagLayoutTpmsTiresInfoCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for this layout id.
    return (DiagLayoutTpmsTiresInfoCarBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_layout_tpms_tires_info_car);
  }
}
