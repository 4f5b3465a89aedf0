/*
 * Typed entry point for R.layout.layout_mt_loadsucc, exposing its RecyclerView as rv and its
 * TextView as report. The inflate and bind overloads all resolve to ViewDataBinding helpers with
 * that one layout id and fall back to the default DataBindingComponent. The concrete subclass
 * locates both child views and passes them to the protected constructor, so the public fields stay
 * fixed for the binding's life.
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

public abstract class LayoutMtLoadsuccBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView report;

  /**
   * Receives views the subclass has already located; it does no lookup of its own.
   */
  protected LayoutMtLoadsuccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      TextView report) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.report = report;
  }

  @NonNull
  public static LayoutMtLoadsuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMtLoadsuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<LayoutMtLoadsuccBinding>inflateInternal(inflater, R.layout.layout_mt_loadsucc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMtLoadsuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMtLoadsuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMtLoadsuccBinding>inflateInternal(inflater, R.layout.layout_mt_loadsucc, null, false, component);
  }

  public static LayoutMtLoadsuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMtLoadsuccBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing layout_mt_loadsucc view hierarchy instead of inflating a new one.
    return (LayoutMtLoadsuccBinding)bind(component, view, R.layout.layout_mt_loadsucc);
  }
}
