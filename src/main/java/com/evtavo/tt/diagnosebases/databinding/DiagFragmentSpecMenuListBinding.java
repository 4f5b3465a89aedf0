/*
 * Exposes the RecyclerView, the path TextView and the plain vBounce view of the
 * diag_fragment_spec_menu_list layout, along with factories that inflate the layout or bind a view
 * already inflated from it. Overloads without a component supply DataBindingUtil's default
 * component, so all paths reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. A subclass constructor assigns the three fields once, and nothing here changes them
 * afterwards.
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
 * Views of diag_fragment_spec_menu_list.
 */
public abstract class DiagFragmentSpecMenuListBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvPath;

  @NonNull
  public final android.view.View vBounce;

  /**
   * A subclass passes the three views it found in the tree. _localFieldCount goes to
   * ViewDataBinding to size its observable-field tracking.
   */
  protected DiagFragmentSpecMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.TextView tvPath
      , android.view.View vBounce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvPath = tvPath;
    this.vBounce = vBounce;
  }

  @NonNull
  public static DiagFragmentSpecMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentSpecMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentSpecMenuListBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_spec_menu_list, root, attachToRoot, component);
  }

  @NonNull
  public static DiagFragmentSpecMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentSpecMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root needs to be added to a
    // container by the caller.
    return ViewDataBinding.<DiagFragmentSpecMenuListBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_spec_menu_list, null, false, component);
  }

  public static DiagFragmentSpecMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentSpecMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from diag_fragment_spec_menu_list, because the binding is
    // resolved by this layout id and cast to this type.
    return (DiagFragmentSpecMenuListBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_spec_menu_list);
  }
}
