/*
 * Typed handle on layout_devices_found_exist, exposing a WaveView, an ImageView, a RecyclerView
 * and a rescan TextView as final fields, each set once by the subclass constructor. Callers get an
 * instance from an inflate overload, which passes the layout id to
 * ViewDataBinding.inflateInternal, or from bind, which wraps an already inflated tree. Overloads
 * without a component argument fill in DataBindingUtil's default. The fields are @NonNull because
 * the concrete constructor fills each one from a fixed slot of its binding array.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.belrelix.dollarfix.basic.view.WaveView;

import com.belrelix.dollarfix.df51.home.R;

public abstract class LayoutDevicesFoundExistBinding extends ViewDataBinding {
  /**
   * WaveView comes from com.belrelix.dollarfix.basic.view. The layout must declare that type for
   * this view, or the subclass cast fails.
   */
  @NonNull
  public final WaveView vWave;

  @NonNull
  public final ImageView animDevicefound;

  @NonNull
  public final RecyclerView rvDevicesFound;

  @NonNull
  public final TextView rescan;

  protected LayoutDevicesFoundExistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WaveView vWave,
      ImageView animDevicefound,
      RecyclerView rvDevicesFound,
      TextView rescan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vWave = vWave;
    this.animDevicefound = animDevicefound;
    this.rvDevicesFound = rvDevicesFound;
    this.rescan = rescan;
  }

  @NonNull
  public static LayoutDevicesFoundExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevicesFoundExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevicesFoundExistBinding>inflateInternal(inflater, R.layout.layout_devices_found_exist, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevicesFoundExistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevicesFoundExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and its layout parameters stay unresolved
    // until the caller adds it to a ViewGroup.
    return ViewDataBinding.<LayoutDevicesFoundExistBinding>inflateInternal(inflater, R.layout.layout_devices_found_exist, null, false, component);
  }

  public static LayoutDevicesFoundExistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevicesFoundExistBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDevicesFoundExistBinding)bind(component, view, R.layout.layout_devices_found_exist);
  }
}
