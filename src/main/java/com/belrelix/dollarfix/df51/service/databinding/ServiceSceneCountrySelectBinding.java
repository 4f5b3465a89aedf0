/*
 * Base binding type for service_scene_country_select that exposes two RecyclerViews, regionListV
 * and countryListV. Both are fixed in the constructor from the views the subclass maps. Every
 * inflate and bind overload targets the same layout, and DataBindingUtil's default component is
 * used when none is supplied.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelix.dollarfix.df51.service.R;

public abstract class ServiceSceneCountrySelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView regionListV;

  @NonNull
  public final RecyclerView countryListV;

  /**
   * Both parameters are RecyclerView, so swapping them in the subclass call would still compile
   * but would put the region list where the country list belongs.
   */
  protected ServiceSceneCountrySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView regionListV,
      RecyclerView countryListV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.regionListV = regionListV;
    this.countryListV = countryListV;
  }

  @NonNull
  public static ServiceSceneCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceSceneCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view comes back unattached yet sized by root's layout
    // parameters; with true it is added to root.
    return ViewDataBinding.<ServiceSceneCountrySelectBinding>inflateInternal(inflater, R.layout.service_scene_country_select, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceSceneCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceSceneCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root layout parameters go unresolved and the view is left unattached.
    return ViewDataBinding.<ServiceSceneCountrySelectBinding>inflateInternal(inflater, R.layout.service_scene_country_select, null, false, component);
  }

  public static ServiceSceneCountrySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceSceneCountrySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from service_scene_country_select; the result is cast to
    // this type.
    return (ServiceSceneCountrySelectBinding)bind(component, view, R.layout.service_scene_country_select);
  }
}
