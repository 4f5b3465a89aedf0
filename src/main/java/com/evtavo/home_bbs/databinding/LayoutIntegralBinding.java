/*
 * Gives typed access to three image views, a RecyclerView and a SmartRefreshLayout in
 * layout_integral. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_integral, and each bind overload ends in the static ViewDataBinding.bind with
 * the same id. The concrete subclass finds the views and passes them to the constructor, so
 * callers only read the final fields.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

/**
 * Binding for layout_integral; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutIntegralBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smRl;

  /**
   * Stores the views in the order the subclass passes them, and the compiler cannot catch two
   * image views given in swapped order. The local field count goes to the superclass, which sizes
   * its observer slots from it.
   */
  protected LayoutIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv1, ImageView iv2, ImageView iv3, RecyclerView rv, SmartRefreshLayout smRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.rv = rv;
    this.smRl = smRl;
  }

  @NonNull
  public static LayoutIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Takes the component last given to DataBindingUtil.setDefaultComponent, which is null unless
    // one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout parameters for the root, and the
    // caller adds the view later.
    return ViewDataBinding.<LayoutIntegralBinding>inflateInternal(inflater, R.layout.layout_integral, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached, with no layout parameters from any
    // container.
    return ViewDataBinding.<LayoutIntegralBinding>inflateInternal(inflater, R.layout.layout_integral, null, false, component);
  }

  public static LayoutIntegralBinding bind(@NonNull View view) {
    // For a view tree already inflated from layout_integral, so its fields can be read without
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutIntegralBinding)bind(component, view, R.layout.layout_integral);
  }
}
