/*
 * Base type for the binding of layout_my_device_succ, whose single public field is the list view.
 * Static inflate and bind methods produce an instance by inflating that layout or by wrapping a
 * view already inflated from it, using the default component when none is passed.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutMyDeviceSuccBinding extends ViewDataBinding {
  /**
   * Final, so assigned once by the constructor; in the concrete binding it is the layout's root
   * view.
   */
  public final RecyclerView rvMyDevices;

  /**
   * _localFieldCount sets how many observed fields the base tracks; the subclass passes 0.
   */
  protected LayoutMyDeviceSuccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMyDevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyDevices = rvMyDevices;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static LayoutMyDeviceSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMyDeviceSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMyDeviceSuccBinding>inflateInternal(inflater, R.layout.layout_my_device_succ, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching; the caller adds the returned view to a tree.
   */
  @NonNull
  public static LayoutMyDeviceSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMyDeviceSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMyDeviceSuccBinding>inflateInternal(inflater, R.layout.layout_my_device_succ, null, false, component);
  }

  /**
   * Wraps an existing view inflated from layout_my_device_succ; nothing new is inflated.
   */
  public static LayoutMyDeviceSuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutMyDeviceSuccBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMyDeviceSuccBinding)bind(component, view, R.layout.layout_my_device_succ);
  }
}
