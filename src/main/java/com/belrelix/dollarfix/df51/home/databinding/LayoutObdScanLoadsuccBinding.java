/*
 * Binding for layout_obd_scan_loadsucc that exposes three child views as final fields: tvFc, the
 * rvDtcs list and the clear TextView. The subclass constructor passes these in once. Like the
 * other layout bindings, the static inflate and bind overloads route to inflateInternal or bind
 * with this layout id, and they use DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelix.dollarfix.df51.home.R;

public abstract class LayoutObdScanLoadsuccBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFc;

  @NonNull
  public final RecyclerView rvDtcs;

  @NonNull
  public final TextView clear;

  protected LayoutObdScanLoadsuccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFc,
      RecyclerView rvDtcs,
      TextView clear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFc = tvFc;
    this.rvDtcs = rvDtcs;
    this.clear = clear;
  }

  @NonNull
  public static LayoutObdScanLoadsuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutObdScanLoadsuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutObdScanLoadsuccBinding>inflateInternal(inflater, R.layout.layout_obd_scan_loadsucc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutObdScanLoadsuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutObdScanLoadsuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<LayoutObdScanLoadsuccBinding>inflateInternal(inflater, R.layout.layout_obd_scan_loadsucc, null, false, component);
  }

  public static LayoutObdScanLoadsuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutObdScanLoadsuccBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutObdScanLoadsuccBinding)bind(component, view, R.layout.layout_obd_scan_loadsucc);
  }
}
