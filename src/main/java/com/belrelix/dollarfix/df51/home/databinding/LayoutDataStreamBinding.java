/*
 * Abstract data-binding base for layout_data_stream, with no view fields of its own. Each inflate
 * and bind overload routes to ViewDataBinding with this layout id. The non-deprecated overloads
 * supply DataBindingUtil's default component, and the deprecated ones take the component as an
 * argument.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.home.R;

public abstract class LayoutDataStreamBinding extends ViewDataBinding {
  protected LayoutDataStreamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDataStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the container's layout params, and attachToRoot decides whether the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDataStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDataStreamBinding>inflateInternal(inflater, R.layout.layout_data_stream, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDataStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDataStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached variant: no container and no attaching, so the caller adds getRoot() itself.
    return ViewDataBinding.<LayoutDataStreamBinding>inflateInternal(inflater, R.layout.layout_data_stream, null, false, component);
  }

  public static LayoutDataStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDataStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id; the cast assumes the result is
    // this type.
    return (LayoutDataStreamBinding)bind(component, view, R.layout.layout_data_stream);
  }
}
