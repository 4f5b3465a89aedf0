/*
 * Gives typed access to the two views of the diag_fragment_custom_function layout, speciaTitle and
 * speciaValue. Static methods inflate the layout or bind an existing root view through the
 * data-binding library, and the concrete subclass supplies both views to the constructor.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.tt.diagnosebases.R;

public abstract class DiagFragmentCustomFunctionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout speciaTitle;

  @NonNull
  public final ListView speciaValue;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, and the two views arrive in title, value
   * order.
   */
  protected DiagFragmentCustomFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout speciaTitle, ListView speciaValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speciaTitle = speciaTitle;
    this.speciaValue = speciaValue;
  }

  /**
   * Inflates with the default component; with attachToRoot true, the result's root is added to
   * root.
   */
  @NonNull
  public static DiagFragmentCustomFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagFragmentCustomFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentCustomFunctionBinding>inflateInternal(inflater, R.layout.diag_fragment_custom_function, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component, so the view starts detached.
   */
  @NonNull
  public static DiagFragmentCustomFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagFragmentCustomFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentCustomFunctionBinding>inflateInternal(inflater, R.layout.diag_fragment_custom_function, null, false, component);
  }

  /**
   * Expects the root view of an inflated diag_fragment_custom_function layout and uses the default
   * component.
   */
  public static DiagFragmentCustomFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentCustomFunctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DiagFragmentCustomFunctionBinding)bind(component, view, R.layout.diag_fragment_custom_function);
  }
}
