/*
 * Typed entry point for R.layout.layout_speed_clock, exposing four child views: a SpeedClockView
 * as scv, the TextViews warmmsg and testing, and a RecyclerView rv. Every inflate and bind
 * overload passes that layout id to the ViewDataBinding helpers, supplying the default
 * DataBindingComponent when the caller gives none. The concrete subclass locates the four views
 * and passes them to the protected constructor in that order, so the final fields are set once per
 * binding.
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
import com.belrelix.dollarfix.basic.view.SpeedClockView;

import com.belrelix.dollarfix.df51.service.R;

public abstract class LayoutSpeedClockBinding extends ViewDataBinding {
  @NonNull
  public final SpeedClockView scv;

  @NonNull
  public final TextView warmmsg;

  @NonNull
  public final TextView testing;

  @NonNull
  public final RecyclerView rv;

  /**
   * Parameter order matters: views are passed positionally, and since warmmsg and testing share a
   * type, swapping them would silently swap the two TextViews.
   */
  protected LayoutSpeedClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpeedClockView scv,
      TextView warmmsg,
      TextView testing,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scv = scv;
    this.warmmsg = warmmsg;
    this.testing = testing;
    this.rv = rv;
  }

  @NonNull
  public static LayoutSpeedClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSpeedClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added under root or only uses its layout
    // params.
    return ViewDataBinding.<LayoutSpeedClockBinding>inflateInternal(inflater, R.layout.layout_speed_clock, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSpeedClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSpeedClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSpeedClockBinding>inflateInternal(inflater, R.layout.layout_speed_clock, null, false, component);
  }

  public static LayoutSpeedClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpeedClockBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSpeedClockBinding)bind(component, view, R.layout.layout_speed_clock);
  }
}
