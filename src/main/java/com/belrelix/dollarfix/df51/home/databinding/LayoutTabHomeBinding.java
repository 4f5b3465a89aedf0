/*
 * Gives typed access to the views of the layout_tab_home layout, and provides the static methods
 * that create or attach such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_tab_home, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass such as LayoutTabHomeBindingImpl finds the
 * views and passes them to the protected constructor, which stores each one in a final field, so
 * callers can read them as soon as inflation returns.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.belrelix.dollarfix.df51.home.R;
import com.evtavo.baisc.utils.core.SmartScrollBar;

public abstract class LayoutTabHomeBinding extends ViewDataBinding {
  /**
   * Each of the 32 fields holds one view of the inflated layout and is assigned only in the
   * constructor. Because they are final, they stay fixed for the binding's life, and a different
   * view tree needs a new binding.
   */
  @NonNull
  public final TextView estimate;

  @NonNull
  public final TextView fuelUnit;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final ImageView ivConnectStatus;

  @NonNull
  public final ImageView ivFlashLight;

  @NonNull
  public final ImageView ivGradient;

  @NonNull
  public final LinearLayout llCarReport;

  @NonNull
  public final LinearLayout llChartGpt;

  @NonNull
  public final LinearLayout llDashBoard;

  @NonNull
  public final LinearLayout llDataStream;

  @NonNull
  public final LinearLayout llMaintenance;

  @NonNull
  public final LinearLayout llReadCodes;

  @NonNull
  public final LottieAnimationView ltCar;

  @NonNull
  public final RelativeLayout rlOilPrice;

  @NonNull
  public final RelativeLayout rlSmogTest;

  @NonNull
  public final RelativeLayout rlVehicleCoverage;

  @NonNull
  public final RelativeLayout rlVoltage;

  @NonNull
  public final RecyclerView rvCenter;

  @NonNull
  public final SmartScrollBar smartBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvDfDiagnose;

  @NonNull
  public final TextView tvFuel;

  @NonNull
  public final TextView tvLastTest;

  @NonNull
  public final TextView tvLastValue;

  @NonNull
  public final TextView tvOilPrice;

  @NonNull
  public final TextView tvQueryTitle;

  @NonNull
  public final TextView tvSmogTitle;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final TextView tvVoltage;

  @NonNull
  public final TextView voltageUnit;

  /**
   * After the superclass arguments, takes one view per field in this fixed order. A subclass must
   * keep the order exactly, because swapping two of the 14 TextView parameters (for example tvFuel
   * and tvOilPrice) still compiles but wires each field to the wrong view.
   */
  protected LayoutTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView estimate, TextView fuelUnit, ImageView ivAd, ImageView ivAddDevice,
      ImageView ivConnectStatus, ImageView ivFlashLight, ImageView ivGradient,
      LinearLayout llCarReport, LinearLayout llChartGpt, LinearLayout llDashBoard,
      LinearLayout llDataStream, LinearLayout llMaintenance, LinearLayout llReadCodes,
      LottieAnimationView ltCar, RelativeLayout rlOilPrice, RelativeLayout rlSmogTest,
      RelativeLayout rlVehicleCoverage, RelativeLayout rlVoltage, RecyclerView rvCenter,
      SmartScrollBar smartBar, TextView tv, TextView tvConnectStatus, TextView tvDfDiagnose,
      TextView tvFuel, TextView tvLastTest, TextView tvLastValue, TextView tvOilPrice,
      TextView tvQueryTitle, TextView tvSmogTitle, TextView tvVehicle, TextView tvVoltage,
      TextView voltageUnit) {
    // Java requires the superclass to be set up before any field is assigned. The local field
    // count passed in is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.estimate = estimate;
    this.fuelUnit = fuelUnit;
    this.ivAd = ivAd;
    this.ivAddDevice = ivAddDevice;
    this.ivConnectStatus = ivConnectStatus;
    this.ivFlashLight = ivFlashLight;
    this.ivGradient = ivGradient;
    this.llCarReport = llCarReport;
    this.llChartGpt = llChartGpt;
    this.llDashBoard = llDashBoard;
    this.llDataStream = llDataStream;
    this.llMaintenance = llMaintenance;
    this.llReadCodes = llReadCodes;
    this.ltCar = ltCar;
    this.rlOilPrice = rlOilPrice;
    this.rlSmogTest = rlSmogTest;
    this.rlVehicleCoverage = rlVehicleCoverage;
    this.rlVoltage = rlVoltage;
    this.rvCenter = rvCenter;
    this.smartBar = smartBar;
    this.tv = tv;
    this.tvConnectStatus = tvConnectStatus;
    this.tvDfDiagnose = tvDfDiagnose;
    this.tvFuel = tvFuel;
    this.tvLastTest = tvLastTest;
    this.tvLastValue = tvLastValue;
    this.tvOilPrice = tvOilPrice;
    this.tvQueryTitle = tvQueryTitle;
    this.tvSmogTitle = tvSmogTitle;
    this.tvVehicle = tvVehicle;
    this.tvVoltage = tvVoltage;
    this.voltageUnit = voltageUnit;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the returned root view
   * is not added to it.
   */
  @NonNull
  public static LayoutTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument paths end here, so the layout id is fixed to layout_tab_home whichever
    // component is passed.
    return ViewDataBinding.<LayoutTabHomeBinding>inflateInternal(inflater, R.layout.layout_tab_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static LayoutTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with root null and attachToRoot false, so no parent layout
    // parameters are applied.
    return ViewDataBinding.<LayoutTabHomeBinding>inflateInternal(inflater, R.layout.layout_tab_home, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated from layout_tab_home instead of inflating a new
   * one; unlike the inflate methods, it carries no NonNull mark.
   */
  public static LayoutTabHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, and this cast relies on
    // that id resolving to this type.
    return (LayoutTabHomeBinding)bind(component, view, R.layout.layout_tab_home);
  }
}
