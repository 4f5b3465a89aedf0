/*
 * Exposes the start_test TextView of layout_evap_test and gives typed ways to inflate or bind that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_evap_test, and the shorter forms fill in DataBindingUtil's default component.
 * LayoutEvapTestBindingImpl finds the view and passes it to the protected constructor.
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

import com.belrelix.dollarfix.df51.service.R;

public abstract class LayoutEvapTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView startTest;

  /**
   * Called by LayoutEvapTestBindingImpl with the view it mapped. _localFieldCount is 0 there.
   */
  protected LayoutEvapTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView startTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startTest = startTest;
  }

  @NonNull
  public static LayoutEvapTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEvapTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEvapTestBinding>inflateInternal(inflater, R.layout.layout_evap_test, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEvapTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEvapTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<LayoutEvapTestBinding>inflateInternal(inflater, R.layout.layout_evap_test, null, false, component);
  }

  public static LayoutEvapTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEvapTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout_evap_test, so the cast holds only for a view inflated from
    // that layout.
    return (LayoutEvapTestBinding)bind(component, view, R.layout.layout_evap_test);
  }
}
