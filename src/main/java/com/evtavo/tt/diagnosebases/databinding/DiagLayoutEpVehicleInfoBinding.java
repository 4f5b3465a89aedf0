/*
 * Exposes the thirteen text views of diag_layout_ep_vehicle_info as public fields and provides the
 * ways to obtain a binding for that layout. The concrete subclass finds the views by id and passes
 * them to the protected constructor, which stores each one in a final field. The binding has no
 * variables, so callers set text on these fields directly. The static inflate and bind overloads
 * route through inflateInternal or the base bind with this layout id, and use the default
 * component when none is given.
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
 * Views of diag_layout_ep_vehicle_info.
 */
public abstract class DiagLayoutEpVehicleInfoBinding extends ViewDataBinding {

  /**
   * Every field is assigned once in the constructor and never reassigned. The subclass fills each
   * one from the view with the matching snake_case id, for example tvAfterCtrValue from
   * tv_after_ctr_value.
   */
  @NonNull
  public final android.widget.TextView tvAfterCtrValue;

  /**
   * The fields ending in 2 are separate views with their own ids, such as tv_after_ctr_value2.
   */
  @NonNull
  public final android.widget.TextView tvAfterCtrValue2;

  @NonNull
  public final android.widget.TextView tvAfterMilOdo;

  @NonNull
  public final android.widget.TextView tvAgreementType;

  @NonNull
  public final android.widget.TextView tvDtcStatus;

  @NonNull
  public final android.widget.TextView tvEcuCtrValue;

  @NonNull
  public final android.widget.TextView tvEcuCtrValue2;

  @NonNull
  public final android.widget.TextView tvIgnitionType;

  @NonNull
  public final android.widget.TextView tvObdType;

  @NonNull
  public final android.widget.TextView tvOdo;

  @NonNull
  public final android.widget.TextView tvOtherCtrValue;

  @NonNull
  public final android.widget.TextView tvOtherCtrValue2;

  /**
   * Comes from tv_vin, the first id the subclass maps, in slot 1.
   */
  @NonNull
  public final android.widget.TextView tvVin;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must cast its slots in
   * that same order. All of them are TextView, so swapping two arguments would compile but put
   * text in the wrong views.
   */
  protected DiagLayoutEpVehicleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvAfterCtrValue
      , android.widget.TextView tvAfterCtrValue2
      , android.widget.TextView tvAfterMilOdo
      , android.widget.TextView tvAgreementType
      , android.widget.TextView tvDtcStatus
      , android.widget.TextView tvEcuCtrValue
      , android.widget.TextView tvEcuCtrValue2
      , android.widget.TextView tvIgnitionType
      , android.widget.TextView tvObdType
      , android.widget.TextView tvOdo
      , android.widget.TextView tvOtherCtrValue
      , android.widget.TextView tvOtherCtrValue2
      , android.widget.TextView tvVin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAfterCtrValue = tvAfterCtrValue;
    this.tvAfterCtrValue2 = tvAfterCtrValue2;
    this.tvAfterMilOdo = tvAfterMilOdo;
    this.tvAgreementType = tvAgreementType;
    this.tvDtcStatus = tvDtcStatus;
    this.tvEcuCtrValue = tvEcuCtrValue;
    this.tvEcuCtrValue2 = tvEcuCtrValue2;
    this.tvIgnitionType = tvIgnitionType;
    this.tvObdType = tvObdType;
    this.tvOdo = tvOdo;
    this.tvOtherCtrValue = tvOtherCtrValue;
    this.tvOtherCtrValue2 = tvOtherCtrValue2;
    this.tvVin = tvVin;
  }

  @NonNull
  public static DiagLayoutEpVehicleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagLayoutEpVehicleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding typed to this class.
    return ViewDataBinding.<DiagLayoutEpVehicleInfoBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_layout_ep_vehicle_info, root, attachToRoot, component);
  }

  @NonNull
  public static DiagLayoutEpVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagLayoutEpVehicleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached.
    return ViewDataBinding.<DiagLayoutEpVehicleInfoBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_layout_ep_vehicle_info, null, false, component);
  }

  public static DiagLayoutEpVehicleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagLayoutEpVehicleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of this layout.
    return (DiagLayoutEpVehicleInfoBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_layout_ep_vehicle_info);
  }
}
