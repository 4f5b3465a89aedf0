/*
 * Typed handle on layout_devices_found_fail, which exposes no child views or variables. All
 * inflate overloads reduce to ViewDataBinding.inflateInternal with this layout id, and those
 * without a component argument supply DataBindingUtil's default. The bind overloads wrap a view
 * already inflated from the same layout. The returned object is the concrete subclass seen through
 * this abstract type.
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

public abstract class LayoutDevicesFoundFailBinding extends ViewDataBinding {
  /**
   * The subclass passes a local field count of 0, as there are no observable fields to track.
   */
  protected LayoutDevicesFoundFailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDevicesFoundFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevicesFoundFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevicesFoundFailBinding>inflateInternal(inflater, R.layout.layout_devices_found_fail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevicesFoundFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevicesFoundFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutDevicesFoundFailBinding>inflateInternal(inflater, R.layout.layout_devices_found_fail, null, false, component);
  }

  public static LayoutDevicesFoundFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevicesFoundFailBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDevicesFoundFailBinding)bind(component, view, R.layout.layout_devices_found_fail);
  }
}
