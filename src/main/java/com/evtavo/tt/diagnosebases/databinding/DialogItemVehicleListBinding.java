/*
 * Gives typed access to the icon, the container row and the car-name and VIN texts of one vehicle
 * list item. It declares no bindable variable, so callers fill the views directly. The static
 * inflate overloads build the item from this layout, and bind wraps an already inflated item.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Views of dialog_item_vehicle_list.
 */
public abstract class DialogItemVehicleListBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivIconVe;

  @NonNull
  public final android.widget.RelativeLayout rlMyDevice;

  @NonNull
  public final android.widget.TextView tvCarName;

  @NonNull
  public final android.widget.TextView tvVin;

  /**
   * The four view references are set once here and are final, so a reused item keeps the same
   * views.
   */
  protected DialogItemVehicleListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivIconVe
      , android.widget.RelativeLayout rlMyDevice
      , android.widget.TextView tvCarName
      , android.widget.TextView tvVin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconVe = ivIconVe;
    this.rlMyDevice = rlMyDevice;
    this.tvCarName = tvCarName;
    this.tvVin = tvVin;
  }

  @NonNull
  public static DialogItemVehicleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a list item, passing the parent with attachToRoot false gives correct layout parameters
   * without attaching the view.
   */
  @NonNull
  @Deprecated
  public static DialogItemVehicleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogItemVehicleListBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.dialog_item_vehicle_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemVehicleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogItemVehicleListBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.dialog_item_vehicle_list, null, false, component);
  }

  public static DialogItemVehicleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemVehicleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from dialog_item_vehicle_list, since that id selects the
    // binding class.
    return (DialogItemVehicleListBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.dialog_item_vehicle_list);
  }
}
