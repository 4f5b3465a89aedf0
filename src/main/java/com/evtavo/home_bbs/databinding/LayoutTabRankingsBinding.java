/*
 * Exposes the single ViewPager of layout_tab_rankings as the typed field vp. Every static inflate
 * and bind overload goes through ViewDataBinding, which creates the concrete subclass for
 * R.layout.layout_tab_rankings and passes the ViewPager to the protected constructor. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that accept one.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

/**
 * Binding for layout_tab_rankings; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutTabRankingsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager vp;

  /**
   * Stores the ViewPager the subclass found by id and forwards _localFieldCount, the number of
   * observable fields, to ViewDataBinding.
   */
  protected LayoutTabRankingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vp = vp;
  }

  @NonNull
  public static LayoutTabRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and a non-null parent still
    // supplies its layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutTabRankingsBinding>inflateInternal(inflater, R.layout.layout_tab_rankings, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutTabRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached, with no container layout params, for the
    // caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTabRankingsBinding>inflateInternal(inflater, R.layout.layout_tab_rankings, null, false, component);
  }

  public static LayoutTabRankingsBinding bind(@NonNull View view) {
    // Wraps an existing root of layout_tab_rankings instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabRankingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to create, and the base-typed result is cast to this
    // class.
    return (LayoutTabRankingsBinding)bind(component, view, R.layout.layout_tab_rankings);
  }
}
