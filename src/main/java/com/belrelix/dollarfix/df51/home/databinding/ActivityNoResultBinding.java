/*
 * Exposes the activity_no_result layout's single named view, tvModelSelection, as a typed, final
 * field, along with the inflate and bind overloads that create the binding. Every overload passes
 * R.layout.activity_no_result, resolved from the df51.home R class, to ViewDataBinding. The forms
 * without a component fill in DataBindingUtil's default one. A subclass maps the tree and supplies
 * the text view to the protected constructor.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.home.R;

public abstract class ActivityNoResultBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView tvModelSelection;

  /**
   * Receives slot 1 of the subclass's mapped array as tvModelSelection.
   */
  protected ActivityNoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvModelSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvModelSelection = tvModelSelection;
  }

  @NonNull
  public static ActivityNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only takes root's layout params.
    return ViewDataBinding.<ActivityNoResultBinding>inflateInternal(inflater, R.layout.activity_no_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is left detached, without parent layout params.
    return ViewDataBinding.<ActivityNoResultBinding>inflateInternal(inflater, R.layout.activity_no_result, null, false, component);
  }

  public static ActivityNoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from activity_no_result.
    return (ActivityNoResultBinding)bind(component, view, R.layout.activity_no_result);
  }
}
