/*
 * Entry point for the layout_obd_scan binding, which exposes no child views. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and bind attaches to a
 * view that is already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutObdScanBinding extends ViewDataBinding {
  protected LayoutObdScanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutObdScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutObdScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutObdScanBinding>inflateInternal(inflater, R.layout.layout_obd_scan, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutObdScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutObdScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the root gets no layout params from a parent
    // and the caller must add it to a container itself.
    return ViewDataBinding.<LayoutObdScanBinding>inflateInternal(inflater, R.layout.layout_obd_scan, null, false, component);
  }

  public static LayoutObdScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutObdScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_obd_scan, the id passed along
    // here.
    return (LayoutObdScanBinding)bind(component, view, R.layout.layout_obd_scan);
  }
}
