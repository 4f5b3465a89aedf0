/*
 * Creates bindings for the layout_main layout, either by inflating it or by wrapping a view tree
 * that is already inflated. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_main. The shorter forms only fill in DataBindingUtil's default component. The
 * binding exposes no view fields, so callers reach the tree only through the root.
 */
package com.belrelix.dollarfix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.R;

public abstract class LayoutMainBinding extends ViewDataBinding {
  /**
   * Protected, so only a subclass builds it; the local field count tells the base class how many
   * observable fields the subclass watches.
   */
  protected LayoutMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged. With attachToRoot true, the inflated tree is
    // added to root; with false, root only supplies layout params.
    return ViewDataBinding.<LayoutMainBinding>inflateInternal(inflater, R.layout.layout_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree whose root has no layout params
    // from a parent.
    return ViewDataBinding.<LayoutMainBinding>inflateInternal(inflater, R.layout.layout_main, null, false, component);
  }

  public static LayoutMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from layout_main, because bind picks the binding
    // class by that layout id.
    return (LayoutMainBinding)bind(component, view, R.layout.layout_main);
  }
}
