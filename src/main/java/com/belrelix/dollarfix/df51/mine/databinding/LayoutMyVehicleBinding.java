/*
 * Base type for the binding of layout_my_vehicle, exposing an empty-state container, a list and
 * three text views as final fields that a subclass fills. Static inflate and bind methods return
 * an instance by inflating that layout or by wrapping a view already inflated from it.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutMyVehicleBinding extends ViewDataBinding {
  public final LinearLayout llEmpty;

  public final RecyclerView rvMyDevices;

  public final TextView tvAddVehicle;

  public final TextView tvLogin;

  public final TextView vLine;

  /**
   * The subclass passes views in this parameter order, not slot order, and 0 for _localFieldCount
   * since nothing is observed.
   */
  protected LayoutMyVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, RecyclerView rvMyDevices, TextView tvAddVehicle, TextView tvLogin,
      TextView vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rvMyDevices = rvMyDevices;
    this.tvAddVehicle = tvAddVehicle;
    this.tvLogin = tvLogin;
    this.vLine = vLine;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only gives layout
   * parameters and may be null.
   */
  @NonNull
  public static LayoutMyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMyVehicleBinding>inflateInternal(inflater, R.layout.layout_my_vehicle, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and never attaches; the returned binding's root must be added by the
   * caller.
   */
  @NonNull
  public static LayoutMyVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMyVehicleBinding>inflateInternal(inflater, R.layout.layout_my_vehicle, null, false, component);
  }

  /**
   * Wraps an already inflated layout_my_vehicle view rather than inflating a new one.
   */
  public static LayoutMyVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutMyVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from layout_my_vehicle as named here.
    return (LayoutMyVehicleBinding)bind(component, view, R.layout.layout_my_vehicle);
  }
}
