/*
 * Typed base for the loading layout's binding, holding its image view and its root linear layout.
 * Every static inflate and bind route ends in a ViewDataBinding helper tied to
 * R.layout.layout_pid_loading, so callers get a binding without naming the layout.
 */
package com.evtavo.baseres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.baseres.R;

public abstract class LayoutPidLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadAnim;

  @NonNull
  public final LinearLayout pidLoading;

  /**
   * _localFieldCount goes straight to the base class; the shown implementation passes 0 because it
   * observes no fields.
   */
  protected LayoutPidLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loadAnim, LinearLayout pidLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadAnim = loadAnim;
    this.pidLoading = pidLoading;
  }

  @NonNull
  public static LayoutPidLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPidLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPidLoadingBinding>inflateInternal(inflater, R.layout.layout_pid_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPidLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPidLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached and without layout parameters
    // from a parent.
    return ViewDataBinding.<LayoutPidLoadingBinding>inflateInternal(inflater, R.layout.layout_pid_loading, null, false, component);
  }

  public static LayoutPidLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPidLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the base helper which binding class to build for the view; the result is
    // then narrowed to this type.
    return (LayoutPidLoadingBinding)bind(component, view, R.layout.layout_pid_loading);
  }
}
