/*
 * Holds the single ViewPager2 of the diag_fragment_replay_grid layout, together with factories
 * that inflate the layout or attach to an existing view from it. The overloads without a component
 * supply DataBindingUtil's default component, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The pager field is
 * assigned once, by a subclass constructor.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of diag_fragment_replay_grid.
 */
public abstract class DiagFragmentReplayGridBinding extends ViewDataBinding {

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * A subclass supplies the located pager. _localFieldCount goes to ViewDataBinding to size its
   * observable-field tracking.
   */
  protected DiagFragmentReplayGridBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static DiagFragmentReplayGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentReplayGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentReplayGridBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_replay_grid, root, attachToRoot, component);
  }

  @NonNull
  public static DiagFragmentReplayGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentReplayGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result carries no container layout parameters until it is
    // added to one.
    return ViewDataBinding.<DiagFragmentReplayGridBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_replay_grid, null, false, component);
  }

  public static DiagFragmentReplayGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentReplayGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from diag_fragment_replay_grid, because the binding is resolved by this
    // layout id and cast to this type.
    return (DiagFragmentReplayGridBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_replay_grid);
  }
}
