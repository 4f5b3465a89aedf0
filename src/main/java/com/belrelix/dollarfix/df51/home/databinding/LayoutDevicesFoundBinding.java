/*
 * Typed handle on the layout_devices_found layout, which exposes no child views or variables. The
 * inflate overloads reach ViewDataBinding.inflateInternal with that layout id, and those without a
 * component argument pass DataBindingUtil's default. The bind overloads instead wrap a view that
 * was already inflated. Callers only ever see the concrete subclass through this abstract type.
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

public abstract class LayoutDevicesFoundBinding extends ViewDataBinding {
  protected LayoutDevicesFoundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDevicesFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevicesFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root, when it is non-null,
    // to build layout parameters.
    return ViewDataBinding.<LayoutDevicesFoundBinding>inflateInternal(inflater, R.layout.layout_devices_found, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevicesFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevicesFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDevicesFoundBinding>inflateInternal(inflater, R.layout.layout_devices_found, null, false, component);
  }

  public static LayoutDevicesFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevicesFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_devices_found tree.
    return (LayoutDevicesFoundBinding)bind(component, view, R.layout.layout_devices_found);
  }
}
