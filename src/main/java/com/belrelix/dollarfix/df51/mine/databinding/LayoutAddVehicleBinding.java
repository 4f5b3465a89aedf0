/*
 * Exposes the fourteen views of the layout_add_vehicle layout as public final fields: two
 * EditTexts (etVehicelName and etVin), an ImageView, five RelativeLayout rows and six TextViews.
 * Callers obtain an instance by inflating the layout through one of the inflate overloads or by
 * wrapping an already inflated tree with bind. Both paths give ViewDataBinding the
 * layout_add_vehicle id, and LayoutAddVehicleBindingImpl fills every field once through the
 * protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that accept it as Object.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutAddVehicleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etVehicelName;

  @NonNull
  public final EditText etVin;

  @NonNull
  public final ImageView ivScanVin;

  @NonNull
  public final RelativeLayout rlManufacturer;

  @NonNull
  public final RelativeLayout rlModel;

  @NonNull
  public final RelativeLayout rlOemAddOn;

  @NonNull
  public final RelativeLayout rlVehicleType;

  @NonNull
  public final RelativeLayout rlYear;

  @NonNull
  public final TextView tvAddVehicle;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvOemAddOnTips;

  @NonNull
  public final TextView tvVehicleType;

  @NonNull
  public final TextView tvYear;

  /**
   * Takes the fourteen views in alphabetical field order: the two EditTexts, then ivScanVin, the
   * five RelativeLayouts and the six TextViews. A subclass must match this order exactly;
   * otherwise views of the same type could land in the wrong field without any error.
   */
  protected LayoutAddVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etVehicelName, EditText etVin, ImageView ivScanVin, RelativeLayout rlManufacturer, RelativeLayout rlModel, RelativeLayout rlOemAddOn, RelativeLayout rlVehicleType, RelativeLayout rlYear, TextView tvAddVehicle, TextView tvManufacturer, TextView tvModel, TextView tvOemAddOnTips, TextView tvVehicleType, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVehicelName = etVehicelName;
    this.etVin = etVin;
    this.ivScanVin = ivScanVin;
    this.rlManufacturer = rlManufacturer;
    this.rlModel = rlModel;
    this.rlOemAddOn = rlOemAddOn;
    this.rlVehicleType = rlVehicleType;
    this.rlYear = rlYear;
    this.tvAddVehicle = tvAddVehicle;
    this.tvManufacturer = tvManufacturer;
    this.tvModel = tvModel;
    this.tvOemAddOnTips = tvOemAddOnTips;
    this.tvVehicleType = tvVehicleType;
    this.tvYear = tvYear;
  }

  @NonNull
  public static LayoutAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time. When attachToRoot is true the inflated tree is
    // added to root; otherwise root is left unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_add_vehicle through ViewDataBinding.inflateInternal and returns the binding
    // created for its root.
    return ViewDataBinding.<LayoutAddVehicleBinding>inflateInternal(inflater, R.layout.layout_add_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so placing getRoot() in a hierarchy is the
    // caller's job.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddVehicleBinding>inflateInternal(inflater, R.layout.layout_add_vehicle, null, false, component);
  }

  public static LayoutAddVehicleBinding bind(@NonNull View view) {
    // Delegates with the default component read at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutAddVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one. The cast assumes the view was
    // inflated from layout_add_vehicle.
    return (LayoutAddVehicleBinding)bind(component, view, R.layout.layout_add_vehicle);
  }
}
