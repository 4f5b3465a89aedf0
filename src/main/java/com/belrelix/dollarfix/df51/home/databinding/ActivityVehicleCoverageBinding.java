/*
 * Gives callers a typed handle on the activity_vehicle_coverage layout, which exposes no child
 * views or variables. All inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout id, and the shorter ones fill in DataBindingUtil's default component. The bind overloads
 * instead wrap a view that is already inflated. Either path yields the concrete binding subclass,
 * which callers see only through this abstract type.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.home.R;

public abstract class ActivityVehicleCoverageBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight through; the subclass passes 0 because it binds
   * nothing observable.
   */
  protected ActivityVehicleCoverageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVehicleCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root; with
    // true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVehicleCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleCoverageBinding>inflateInternal(inflater, R.layout.activity_vehicle_coverage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVehicleCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleCoverageBinding>inflateInternal(inflater, R.layout.activity_vehicle_coverage, null, false, component);
  }

  public static ActivityVehicleCoverageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleCoverageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_vehicle_coverage tree.
    return (ActivityVehicleCoverageBinding)bind(component, view, R.layout.activity_vehicle_coverage);
  }
}
