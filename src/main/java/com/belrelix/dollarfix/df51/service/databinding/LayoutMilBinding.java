/*
 * Gives typed ways to create or attach a binding for R.layout.layout_mil, a layout that exposes no
 * child views. Every inflate and bind overload funnels into the ViewDataBinding helpers with the
 * same layout id, and fills in the default DataBindingComponent when the caller gives none. The
 * class is abstract with a protected constructor, so the object returned at runtime is always a
 * concrete subclass.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.service.R;

public abstract class LayoutMilBinding extends ViewDataBinding {
  protected LayoutMilBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutMilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, which is null if none was
    // ever installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for its
    // layout params.
    return ViewDataBinding.<LayoutMilBinding>inflateInternal(inflater, R.layout.layout_mil, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and its root layout params are not resolved
    // against any container.
    return ViewDataBinding.<LayoutMilBinding>inflateInternal(inflater, R.layout.layout_mil, null, false, component);
  }

  public static LayoutMilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMilBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from layout_mil instead of inflating a new
    // one.
    return (LayoutMilBinding)bind(component, view, R.layout.layout_mil);
  }
}
