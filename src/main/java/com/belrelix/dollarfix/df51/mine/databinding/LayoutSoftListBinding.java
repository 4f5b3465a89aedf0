/*
 * Provides the factories for the layout_soft_list layout, which exposes no views with ids. The
 * binding therefore holds no view fields, and only the root is reachable through the base class.
 * The overloads without a component fetch DataBindingUtil's default component and forward to the
 * Object-typed ones. Those call inflateInternal or bind with R.layout.layout_soft_list.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutSoftListBinding extends ViewDataBinding {

  /**
   * Nothing is stored beyond what the base class keeps; the field count is passed straight
   * through.
   */
  protected LayoutSoftListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static LayoutSoftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; it ends in the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSoftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout parameters to the inflated top
    // view.
    return ViewDataBinding.<LayoutSoftListBinding>inflateInternal(inflater, R.layout.layout_soft_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSoftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSoftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller must add the returned root to a parent itself.
    return ViewDataBinding.<LayoutSoftListBinding>inflateInternal(inflater, R.layout.layout_soft_list, null, false, component);
  }

  public static LayoutSoftListBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSoftListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view from layout_soft_list and casts it to this type.
    return (LayoutSoftListBinding)bind(component, view, R.layout.layout_soft_list);
  }
}
