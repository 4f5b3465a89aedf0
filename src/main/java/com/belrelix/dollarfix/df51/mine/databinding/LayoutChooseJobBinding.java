/*
 * Holds typed references to the two views of layout_choose_job, a TextView and a RecyclerView, and
 * offers static factories that produce a binding for them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_choose_job. Every bind overload ends in the
 * inherited bind with that same layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The constructor is protected, so instances only come from
 * those factories, through a subclass that finds the views and hands them in.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutChooseJobBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so it refers to the same view for the whole life
   * of the binding.
   */
  @NonNull
  public final TextView createCommunalNext;

  @NonNull
  public final RecyclerView rvJobTag;

  /**
   * The parameter order must match the subclass's call, which casts each slot of its bindings
   * array to the type expected at that position.
   */
  protected LayoutChooseJobBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView createCommunalNext, RecyclerView rvJobTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createCommunalNext = createCommunalNext;
    this.rvJobTag = rvJobTag;
  }

  @NonNull
  public static LayoutChooseJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutChooseJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChooseJobBinding>inflateInternal(inflater, R.layout.layout_choose_job, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChooseJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the two-argument overload passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutChooseJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChooseJobBinding>inflateInternal(inflater, R.layout.layout_choose_job, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static LayoutChooseJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutChooseJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the cast narrows it to this
    // layout's type.
    return (LayoutChooseJobBinding)bind(component, view, R.layout.layout_choose_job);
  }
}
