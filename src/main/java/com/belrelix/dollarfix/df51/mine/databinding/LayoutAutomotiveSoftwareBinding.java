/*
 * Exposes the six identified views of layout_automotive_software as final fields: a RecyclerView,
 * a StateLayout and four TextViews. It provides static inflate and bind methods that all resolve
 * to that layout resource id. A concrete subclass calls the protected constructor once with views
 * it located by id. After that, callers read the fields directly.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.statelayout.StateLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutAutomotiveSoftwareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAutomotiveSoftware;

  @NonNull
  public final StateLayout slLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAmerican;

  @NonNull
  public final TextView tvAsian;

  @NonNull
  public final TextView tvEuropean;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass views
   * in that order. The four TextViews sit next to each other, so swapping two of them still
   * compiles.
   */
  protected LayoutAutomotiveSoftwareBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAutomotiveSoftware, StateLayout slLayout, TextView tvAll, TextView tvAmerican, TextView tvAsian, TextView tvEuropean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAutomotiveSoftware = rvAutomotiveSoftware;
    this.slLayout = slLayout;
    this.tvAll = tvAll;
    this.tvAmerican = tvAmerican;
    this.tvAsian = tvAsian;
    this.tvEuropean = tvEuropean;
  }

  @NonNull
  public static LayoutAutomotiveSoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. attachToRoot decides whether the view is
    // added to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutAutomotiveSoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root.
    return ViewDataBinding.<LayoutAutomotiveSoftwareBinding>inflateInternal(inflater, R.layout.layout_automotive_software, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAutomotiveSoftwareBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached, since the delegate passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutAutomotiveSoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAutomotiveSoftwareBinding>inflateInternal(inflater, R.layout.layout_automotive_software, null, false, component);
  }

  public static LayoutAutomotiveSoftwareBinding bind(@NonNull View view) {
    // Wraps a view already inflated as the root of layout_automotive_software instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutAutomotiveSoftwareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding registered for this layout id to be of this type.
    return (LayoutAutomotiveSoftwareBinding)bind(component, view, R.layout.layout_automotive_software);
  }
}
