/*
 * Binds layout_tab_service, exposing its single RecyclerView as rvService. The four inflate
 * overloads end in ViewDataBinding.inflateInternal and the two bind overloads end in bind, both
 * with the layout resource id. The overloads without a component argument pass DataBindingUtil's
 * default component and delegate to the deprecated forms.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelix.dollarfix.df51.service.R;

public abstract class LayoutTabServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvService;

  /**
   * Receives the RecyclerView already found in the inflated tree; the final field keeps it fixed
   * for the binding's life.
   */
  protected LayoutTabServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvService = rvService;
  }

  @NonNull
  public static LayoutTabServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTabServiceBinding>inflateInternal(inflater, R.layout.layout_tab_service, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTabServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<LayoutTabServiceBinding>inflateInternal(inflater, R.layout.layout_tab_service, null, false, component);
  }

  public static LayoutTabServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means the view must be the root of a layout_tab_service tree.
    return (LayoutTabServiceBinding)bind(component, view, R.layout.layout_tab_service);
  }
}
