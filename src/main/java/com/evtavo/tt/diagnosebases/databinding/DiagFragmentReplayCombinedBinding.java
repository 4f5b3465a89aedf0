/*
 * Holds the single ViewPager2 of the diag_fragment_replay_combined layout, and supplies static
 * factories to inflate the layout or wrap a view already inflated from it. The overloads without a
 * component add DataBindingUtil's default component. After that, inflation goes through
 * ViewDataBinding.inflateInternal with this layout id, and binding goes through
 * ViewDataBinding.bind. A subclass constructor sets the pager field once.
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
 * Views of diag_fragment_replay_combined.
 */
public abstract class DiagFragmentReplayCombinedBinding extends ViewDataBinding {

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * _localFieldCount is forwarded so that ViewDataBinding can size its observable-field tracking.
   * The pager must already have been located by the subclass.
   */
  protected DiagFragmentReplayCombinedBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static DiagFragmentReplayCombinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only contributes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentReplayCombinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentReplayCombinedBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_replay_combined, root, attachToRoot, component);
  }

  @NonNull
  public static DiagFragmentReplayCombinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentReplayCombinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<DiagFragmentReplayCombinedBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_replay_combined, null, false, component);
  }

  public static DiagFragmentReplayCombinedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentReplayCombinedBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from diag_fragment_replay_combined, since the binding is
    // looked up by this layout id and then cast to this type.
    return (DiagFragmentReplayCombinedBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_replay_combined);
  }
}
