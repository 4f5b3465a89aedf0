/*
 * Binds layout_vehicle_information without exposing any child view, so callers get the root and
 * base class features only. The inflate overloads use ViewDataBinding.inflateInternal with that
 * layout resource id, and the bind overloads wrap a view already inflated from it. The forms
 * without a component argument fill in DataBindingUtil's default component before delegating.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.service.R;

public abstract class LayoutVehicleInformationBinding extends ViewDataBinding {
  /**
   * Only the root and the local field count reach the base class; there are no view fields to
   * assign.
   */
  protected LayoutVehicleInformationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVehicleInformationBinding>inflateInternal(inflater, R.layout.layout_vehicle_information, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVehicleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVehicleInformationBinding>inflateInternal(inflater, R.layout.layout_vehicle_information, null, false, component);
  }

  public static LayoutVehicleInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVehicleInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting means the view must be the root of a layout_vehicle_information tree.
    return (LayoutVehicleInformationBinding)bind(component, view, R.layout.layout_vehicle_information);
  }
}
