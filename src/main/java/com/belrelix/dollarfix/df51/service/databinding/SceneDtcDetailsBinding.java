/*
 * Base binding type for the scene_dtc_details layout; it exposes only the root and no child views.
 * Every inflate and bind overload ends in one of two ViewDataBinding calls keyed to
 * R.layout.scene_dtc_details. Overloads without a component argument pass DataBindingUtil's
 * default component. SceneDtcDetailsBindingImpl is the shown subclass that completes it.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.service.R;

public abstract class SceneDtcDetailsBinding extends ViewDataBinding {
  /**
   * Protected, so code outside this package and its subclasses gets instances through inflate or
   * bind.
   */
  protected SceneDtcDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SceneDtcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneDtcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view comes back unattached but still takes layout parameters
    // from root; with true it is added to root.
    return ViewDataBinding.<SceneDtcDetailsBinding>inflateInternal(inflater, R.layout.scene_dtc_details, root, attachToRoot, component);
  }

  @NonNull
  public static SceneDtcDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneDtcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SceneDtcDetailsBinding>inflateInternal(inflater, R.layout.scene_dtc_details, null, false, component);
  }

  public static SceneDtcDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneDtcDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes a view already inflated from scene_dtc_details; the returned binding is cast to this
    // type.
    return (SceneDtcDetailsBinding)bind(component, view, R.layout.scene_dtc_details);
  }
}
