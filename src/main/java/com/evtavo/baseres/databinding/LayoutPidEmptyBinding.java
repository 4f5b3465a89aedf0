/*
 * Typed data binding for layout_pid_empty, which exposes just one LinearLayout. The static methods
 * inflate the layout, attached or detached, or bind an existing view, all through ViewDataBinding
 * with this layout id. The overloads without a component pass DataBindingUtil's default component
 * on to the deprecated ones, and LayoutPidEmptyBindingImpl supplies the view.
 */
package com.evtavo.baseres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.baseres.R;

public abstract class LayoutPidEmptyBinding extends ViewDataBinding {
  /**
   * The only view the binding exposes; the subclass fills it from slot 0, the root.
   */
  @NonNull
  public final LinearLayout pidEmpty;

  /**
   * Called only by the subclass, which passes 0 fields to observe.
   */
  protected LayoutPidEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pidEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pidEmpty = pidEmpty;
  }

  /**
   * Inflates with the app-wide default binding component.
   */
  @NonNull
  public static LayoutPidEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component here bypasses the default one; attachToRoot follows the usual
   * LayoutInflater rule and needs a non-null root to attach.
   */
  @NonNull
  @Deprecated
  public static LayoutPidEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPidEmptyBinding>inflateInternal(inflater, R.layout.layout_pid_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPidEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, so layout params from a parent are not applied.
   */
  @NonNull
  @Deprecated
  public static LayoutPidEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPidEmptyBinding>inflateInternal(inflater, R.layout.layout_pid_empty, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from layout_pid_empty or the cast fails.
   */
  public static LayoutPidEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPidEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the component passed in, which may be null, rather than the default.
    return (LayoutPidEmptyBinding)bind(component, view, R.layout.layout_pid_empty);
  }
}
