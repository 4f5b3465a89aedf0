/*
 * Holds typed references to the two views of layout_maintenance: the RecyclerView rvMaintenance
 * and the StateLayout slLayout. It also offers static factories that produce the binding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.layout_maintenance. Each
 * bind overload ends in the inherited bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass locates the two views and passes them to the
 * protected constructor.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.statelayout.StateLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMaintenance;

  /**
   * Typed as the library's StateLayout, so the layout element found for this field must be that
   * class, or the cast that supplies it fails.
   */
  @NonNull
  public final StateLayout slLayout;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then keeps the
   * RecyclerView and the StateLayout in that order.
   */
  protected LayoutMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMaintenance, StateLayout slLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMaintenance = rvMaintenance;
    this.slLayout = slLayout;
  }

  @NonNull
  public static LayoutMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands R.layout.layout_maintenance and the possibly null component to inflateInternal.
    return ViewDataBinding.<LayoutMaintenanceBinding>inflateInternal(inflater, R.layout.layout_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, because the overload it calls passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMaintenanceBinding>inflateInternal(inflater, R.layout.layout_maintenance, null, false, component);
  }

  public static LayoutMaintenanceBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the inherited bind's general result to LayoutMaintenanceBinding.
    return (LayoutMaintenanceBinding)bind(component, view, R.layout.layout_maintenance);
  }
}
