/*
 * Base type for the binding of layout_my_device, exposing an add row and its text view as final
 * fields filled by a subclass. Static inflate and bind methods either inflate that layout or wrap
 * an existing root view, using the default component when none is given.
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

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutMyDeviceBinding extends ViewDataBinding {
  public final LinearLayout llAdd;

  public final TextView tvAdd;

  /**
   * _localFieldCount sets how many observed fields the base tracks; the subclass passes 0.
   */
  protected LayoutMyDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAdd, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdd = llAdd;
    this.tvAdd = tvAdd;
  }

  /**
   * If attachToRoot is true the inflated view is added to root. Otherwise root, which may be null,
   * only supplies layout parameters.
   */
  @NonNull
  public static LayoutMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMyDeviceBinding>inflateInternal(inflater, R.layout.layout_my_device, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent with attachToRoot false; the caller must place the returned root
   * view.
   */
  @NonNull
  public static LayoutMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMyDeviceBinding>inflateInternal(inflater, R.layout.layout_my_device, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_my_device instead of inflating a new one.
   */
  public static LayoutMyDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutMyDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMyDeviceBinding)bind(component, view, R.layout.layout_my_device);
  }
}
