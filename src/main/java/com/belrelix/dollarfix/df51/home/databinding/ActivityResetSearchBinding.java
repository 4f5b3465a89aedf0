/*
 * Exposes the activity_reset_search layout's RecyclerView as a typed, final field, plus the
 * inflate and bind overloads that create the binding. Each overload passes
 * R.layout.activity_reset_search, resolved from the df51.home R class, to ViewDataBinding. The
 * forms without a component fill in DataBindingUtil's default one. A subclass maps the inflated
 * tree and hands the list to the protected constructor.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelix.dollarfix.df51.home.R;

public abstract class ActivityResetSearchBinding extends ViewDataBinding {
  /**
   * Final, so it names the same RecyclerView for the binding's life.
   */
  @NonNull
  public final RecyclerView resetRecyclerView;

  /**
   * Takes slot 1 of the subclass's mapped array.
   */
  protected ActivityResetSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView resetRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetRecyclerView = resetRecyclerView;
  }

  @NonNull
  public static ActivityResetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root to a parent itself.
    return ViewDataBinding.<ActivityResetSearchBinding>inflateInternal(inflater, R.layout.activity_reset_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned unattached, without parent layout params.
    return ViewDataBinding.<ActivityResetSearchBinding>inflateInternal(inflater, R.layout.activity_reset_search, null, false, component);
  }

  public static ActivityResetSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_reset_search.
    return (ActivityResetSearchBinding)bind(component, view, R.layout.activity_reset_search);
  }
}
