/*
 * Base binding type for scene_oil_price that holds direct references to its eight TextViews and
 * one RecyclerView, so callers reach them without findViewById. The fields are filled once in the
 * constructor from the views the subclass maps, and are never reassigned. Every inflate and bind
 * overload resolves to the scene_oil_price layout. When no component is given, DataBindingUtil's
 * default component is used.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelix.dollarfix.df51.service.R;

public abstract class SceneOilPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStationLoc;

  @NonNull
  public final TextView tvStationDistance;

  @NonNull
  public final TextView tvRegularPrice;

  @NonNull
  public final TextView tvMidgradePrice;

  @NonNull
  public final TextView tvPremiumPrice;

  @NonNull
  public final TextView tvDieselPrice;

  @NonNull
  public final RecyclerView rv;

  /**
   * Arguments are taken in the order the subclass passes them. Because all eight text views share
   * one type, swapping two of them would still compile but would bind the wrong views.
   */
  protected SceneOilPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVehicle,
      TextView tvDate,
      TextView tvStationLoc,
      TextView tvStationDistance,
      TextView tvRegularPrice,
      TextView tvMidgradePrice,
      TextView tvPremiumPrice,
      TextView tvDieselPrice,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVehicle = tvVehicle;
    this.tvDate = tvDate;
    this.tvStationLoc = tvStationLoc;
    this.tvStationDistance = tvStationDistance;
    this.tvRegularPrice = tvRegularPrice;
    this.tvMidgradePrice = tvMidgradePrice;
    this.tvPremiumPrice = tvPremiumPrice;
    this.tvDieselPrice = tvDieselPrice;
    this.rv = rv;
  }

  @NonNull
  public static SceneOilPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneOilPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached but sized by root's layout
    // parameters; with true it is added to root as well.
    return ViewDataBinding.<SceneOilPriceBinding>inflateInternal(inflater, R.layout.scene_oil_price, root, attachToRoot, component);
  }

  @NonNull
  public static SceneOilPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneOilPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root layout parameters have nothing to resolve against
    // and the caller must attach the view.
    return ViewDataBinding.<SceneOilPriceBinding>inflateInternal(inflater, R.layout.scene_oil_price, null, false, component);
  }

  public static SceneOilPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneOilPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from scene_oil_price rather than inflating a new one; the
    // result is cast to this type.
    return (SceneOilPriceBinding)bind(component, view, R.layout.scene_oil_price);
  }
}
