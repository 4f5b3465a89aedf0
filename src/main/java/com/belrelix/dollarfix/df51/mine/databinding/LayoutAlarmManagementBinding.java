/*
 * Exposes the two views of the layout_alarm_management layout as public final fields: pb, a
 * ProgressBar, and rv, a RecyclerView. Callers obtain an instance by inflating the layout through
 * an inflate overload or by wrapping an existing tree with bind. Both paths hand ViewDataBinding
 * the layout_alarm_management id, and LayoutAlarmManagementBindingImpl fills both fields once
 * through the protected constructor. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it as Object.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutAlarmManagementBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rv;

  /**
   * Parameters follow alphabetical field order, so pb comes before rv even though rv comes first
   * in the layout.
   */
  protected LayoutAlarmManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pb, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.rv = rv;
  }

  @NonNull
  public static LayoutAlarmManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time. With attachToRoot true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutAlarmManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAlarmManagementBinding>inflateInternal(inflater, R.layout.layout_alarm_management, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAlarmManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutAlarmManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAlarmManagementBinding>inflateInternal(inflater, R.layout.layout_alarm_management, null, false, component);
  }

  public static LayoutAlarmManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutAlarmManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view rather than inflating one. The cast requires that view to
    // come from layout_alarm_management.
    return (LayoutAlarmManagementBinding)bind(component, view, R.layout.layout_alarm_management);
  }
}
