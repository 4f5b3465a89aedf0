/*
 * Exposes the activity_functional_support layout's views, from the df51.home R class, as eight
 * typed, final fields. They are two header text views, system and function rows with their text
 * views, and a SmartRefreshLayout with a RecyclerView. The subclass maps the inflated tree and
 * passes the views to the protected constructor in declaration order. All static inflate and bind
 * overloads hand R.layout.activity_functional_support to ViewDataBinding, and the short ones add
 * DataBindingUtil's default component.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.belrelix.dollarfix.df51.home.R;

public abstract class ActivityFunctionalSupportBinding extends ViewDataBinding {
  /**
   * Final, like every view field here, so it stays bound to one view for the binding's life.
   */
  @NonNull
  public final TextView tvAllModel;

  @NonNull
  public final TextView tvSnName;

  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The order must match the subclass's casts of bindings[1] to [8]. The text views are
   * interchangeable by type, so a swapped argument still compiles and only shows up as the wrong
   * view at run time.
   */
  protected ActivityFunctionalSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAllModel,
      TextView tvSnName,
      LinearLayout llSystem,
      TextView tvSystem,
      LinearLayout llFunction,
      TextView tvFunction,
      SmartRefreshLayout refreshlayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllModel = tvAllModel;
    this.tvSnName = tvSnName;
    this.llSystem = llSystem;
    this.tvSystem = tvSystem;
    this.llFunction = llFunction;
    this.tvFunction = tvFunction;
    this.refreshlayout = refreshlayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityFunctionalSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFunctionalSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller adds the tree itself.
    return ViewDataBinding.<ActivityFunctionalSupportBinding>inflateInternal(inflater, R.layout.activity_functional_support, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFunctionalSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFunctionalSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root gives a detached tree with no parent layout params.
    return ViewDataBinding.<ActivityFunctionalSupportBinding>inflateInternal(inflater, R.layout.activity_functional_support, null, false, component);
  }

  public static ActivityFunctionalSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFunctionalSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_functional_support.
    return (ActivityFunctionalSupportBinding)bind(component, view, R.layout.activity_functional_support);
  }
}
