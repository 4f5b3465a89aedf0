/*
 * Typed entry point for R.layout.layout_mil_loadsucc, a layout that exposes one RecyclerView. All
 * inflate and bind overloads resolve to ViewDataBinding helpers with that layout id, using the
 * default DataBindingComponent unless one is passed. The subclass that does the view mapping hands
 * in the RecyclerView through the protected constructor, so callers get it as the final rv field.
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

public abstract class LayoutMilLoadsuccBinding extends ViewDataBinding {
  /**
   * Child view with id rv in this layout; set once in the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView rv;

  protected LayoutMilLoadsuccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static LayoutMilLoadsuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMilLoadsuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout params.
    return ViewDataBinding.<LayoutMilLoadsuccBinding>inflateInternal(inflater, R.layout.layout_mil_loadsucc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMilLoadsuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMilLoadsuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<LayoutMilLoadsuccBinding>inflateInternal(inflater, R.layout.layout_mil_loadsucc, null, false, component);
  }

  public static LayoutMilLoadsuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMilLoadsuccBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMilLoadsuccBinding)bind(component, view, R.layout.layout_mil_loadsucc);
  }
}
