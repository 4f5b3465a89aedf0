/*
 * Exposes the content frame, the PageRefreshLayout and the data-stream RecyclerView of the
 * diag_fragment_replay_list layout, with static factories to inflate the layout or attach to a
 * view inflated from it. Calls without a component add DataBindingUtil's default component and
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A subclass
 * constructor fills the three fields once. The layout has no variables, so this class holds
 * nothing but views.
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
 * Views of diag_fragment_replay_list.
 */
public abstract class DiagFragmentReplayListBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final com.drake.brv.PageRefreshLayout page;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDataStream;

  /**
   * A subclass passes the three views after locating them. _localFieldCount is handed to
   * ViewDataBinding to size its observable-field tracking.
   */
  protected DiagFragmentReplayListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout flContent
      , com.drake.brv.PageRefreshLayout page
      , androidx.recyclerview.widget.RecyclerView rvDataStream) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.page = page;
    this.rvDataStream = rvDataStream;
  }

  @NonNull
  public static DiagFragmentReplayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root lends only its layout parameters
    // and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentReplayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentReplayListBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_replay_list, root, attachToRoot, component);
  }

  @NonNull
  public static DiagFragmentReplayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentReplayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached and without a parent, so the caller must place the returned root in a
    // container.
    return ViewDataBinding.<DiagFragmentReplayListBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_replay_list, null, false, component);
  }

  public static DiagFragmentReplayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentReplayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be from diag_fragment_replay_list, since the binding is found by this layout
    // id and cast to this type.
    return (DiagFragmentReplayListBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_replay_list);
  }
}
