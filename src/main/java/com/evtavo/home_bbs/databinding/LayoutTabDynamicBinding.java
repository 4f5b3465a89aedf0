/*
 * Exposes two views of layout_tab_dynamic as typed fields: the LinearLayout llIndicator and the
 * ViewPager vp. Every inflate and bind overload ends in ViewDataBinding, which creates the
 * concrete subclass for R.layout.layout_tab_dynamic; that subclass passes the views found by id to
 * the protected constructor. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

/**
 * Binding for layout_tab_dynamic; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutTabDynamicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ViewPager vp;

  /**
   * The subclass supplies llIndicator and vp from bindings[1] and bindings[2], with
   * _localFieldCount of 0.
   */
  protected LayoutTabDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llIndicator, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIndicator = llIndicator;
    this.vp = vp;
  }

  @NonNull
  public static LayoutTabDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent provides layout params; the root is added to it only when attachToParent
    // is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutTabDynamicBinding>inflateInternal(inflater, R.layout.layout_tab_dynamic, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutTabDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false, so the root is returned detached and without a
    // container's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTabDynamicBinding>inflateInternal(inflater, R.layout.layout_tab_dynamic, null, false, component);
  }

  public static LayoutTabDynamicBinding bind(@NonNull View view) {
    // Creates a binding for a view already inflated from layout_tab_dynamic rather than inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to create, and the base-typed result is cast to this
    // class.
    return (LayoutTabDynamicBinding)bind(component, view, R.layout.layout_tab_dynamic);
  }
}
