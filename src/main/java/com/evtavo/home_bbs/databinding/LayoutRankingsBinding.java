/*
 * Wraps layout_rankings, which has no views with ids, so the binding exposes no fields of its own.
 * Callers reach the view tree only through the superclass's getRoot. The inflate overloads all
 * reach inflateInternal with R.layout.layout_rankings, and bind wraps an existing tree of that
 * layout.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

/**
 * Binding for layout_rankings; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutRankingsBinding extends ViewDataBinding {
  /**
   * Receives no views because none are exposed; only the component, root and local field count go
   * up.
   */
  protected LayoutRankingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component held by DataBindingUtil, which is null unless set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only lends layout parameters, and the root stays
    // detached.
    return ViewDataBinding.<LayoutRankingsBinding>inflateInternal(inflater, R.layout.layout_rankings, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent at all, the caller must add the returned root to a container.
    return ViewDataBinding.<LayoutRankingsBinding>inflateInternal(inflater, R.layout.layout_rankings, null, false, component);
  }

  public static LayoutRankingsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_rankings, so its root can be handled as this
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRankingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRankingsBinding)bind(component, view, R.layout.layout_rankings);
  }
}
