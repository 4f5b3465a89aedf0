/*
 * Exposes the rv RecyclerView and the report TextView of layout_im_loadsucc. It also offers
 * inflate and bind helpers keyed by that layout id. The shorter overloads pass DataBindingUtil's
 * default component to the component-taking forms, which call ViewDataBinding directly.
 * LayoutImLoadsuccBindingImpl locates both views and passes them to the protected constructor.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelix.dollarfix.df51.service.R;

public abstract class LayoutImLoadsuccBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView report;

  /**
   * The parameter order, rv then report, must match the Impl's bindings[1] and bindings[2]
   * arguments.
   */
  protected LayoutImLoadsuccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      TextView report) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.report = report;
  }

  @NonNull
  public static LayoutImLoadsuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component so that both paths converge.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImLoadsuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImLoadsuccBinding>inflateInternal(inflater, R.layout.layout_im_loadsucc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImLoadsuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImLoadsuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<LayoutImLoadsuccBinding>inflateInternal(inflater, R.layout.layout_im_loadsucc, null, false, component);
  }

  public static LayoutImLoadsuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImLoadsuccBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_im_loadsucc, because the lookup uses
    // that layout id.
    return (LayoutImLoadsuccBinding)bind(component, view, R.layout.layout_im_loadsucc);
  }
}
