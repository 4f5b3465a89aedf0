/*
 * Typed data binding for layout_pid_fail, holding a message and a title text view, an image view
 * and a RelativeLayout. The static methods inflate the layout, attached or detached, or bind a
 * view that is already inflated, all through ViewDataBinding with this layout id. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * ones, which accept any component.
 */
package com.evtavo.baseres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.baseres.R;

public abstract class LayoutPidFailBinding extends ViewDataBinding {
  /**
   * Fields are set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView failMsg;

  @NonNull
  public final TextView failTitle;

  @NonNull
  public final ImageView iconNull;

  @NonNull
  public final RelativeLayout pidFail;

  /**
   * Takes the views in the order failMsg, failTitle, iconNull, pidFail; a subclass must pass them
   * in that order.
   */
  protected LayoutPidFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView failMsg,
      TextView failTitle,
      ImageView iconNull,
      RelativeLayout pidFail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failMsg = failMsg;
    this.failTitle = failTitle;
    this.iconNull = iconNull;
    this.pidFail = pidFail;
  }

  /**
   * Inflates with the app-wide default binding component.
   */
  @NonNull
  public static LayoutPidFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component here bypasses the default one; attachToRoot follows the usual
   * LayoutInflater rule and needs a non-null root to attach.
   */
  @NonNull
  @Deprecated
  public static LayoutPidFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPidFailBinding>inflateInternal(inflater, R.layout.layout_pid_fail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPidFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, so layout params from a parent are not applied.
   */
  @NonNull
  @Deprecated
  public static LayoutPidFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPidFailBinding>inflateInternal(inflater, R.layout.layout_pid_fail, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from layout_pid_fail or the cast fails.
   */
  public static LayoutPidFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPidFailBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the component passed in, which may be null, rather than the default.
    return (LayoutPidFailBinding)bind(component, view, R.layout.layout_pid_fail);
  }
}
