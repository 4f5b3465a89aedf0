/*
 * Base binding type for service_scene_city_select that exposes the city list RecyclerView as
 * cityListV. CitySelectScene uses this type as its binding and gives cityListV its layout manager
 * and adapter. All factory overloads resolve to the same layout, and DataBindingUtil's default
 * component fills in when none is passed.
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

public abstract class ServiceSceneCitySelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cityListV;

  protected ServiceSceneCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cityListV) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; CitySelectScene sets this view's layout manager and adapter later, in
    // initData.
    this.cityListV = cityListV;
  }

  @NonNull
  public static ServiceSceneCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceSceneCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached but takes root's layout parameters;
    // with true it is also added to root.
    return ViewDataBinding.<ServiceSceneCitySelectBinding>inflateInternal(inflater, R.layout.service_scene_city_select, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceSceneCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceSceneCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceSceneCitySelectBinding>inflateInternal(inflater, R.layout.service_scene_city_select, null, false, component);
  }

  public static ServiceSceneCitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceSceneCitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from service_scene_city_select; the result is cast to this
    // type.
    return (ServiceSceneCitySelectBinding)bind(component, view, R.layout.service_scene_city_select);
  }
}
