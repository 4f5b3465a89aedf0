/*
 * Gives typed access to the views of the scene_account_cancellation_last_step layout, whose only
 * exposed view is a TextView, and offers static factories that create the binding. The inflate
 * overloads build a fresh view tree from the layout, while bind wraps a tree that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one. Those overloads hand the layout id to ViewDataBinding, and the
 * concrete subclass fills the field through the protected constructor.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class SceneAccountCancellationLastStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountCancellationT;

  /**
   * The local field count tells ViewDataBinding how many observable fields the subclass may
   * register. The TextView is passed in by the subclass after it finds the view by id.
   */
  protected SceneAccountCancellationLastStepBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accountCancellationT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCancellationT = accountCancellationT;
  }

  @NonNull
  public static SceneAccountCancellationLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SceneAccountCancellationLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false, because there is then no parent to attach
    // the new tree to.
    return ViewDataBinding.<SceneAccountCancellationLastStepBinding>inflateInternal(inflater, R.layout.scene_account_cancellation_last_step, root, attachToRoot, component);
  }

  @NonNull
  public static SceneAccountCancellationLastStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SceneAccountCancellationLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container until the
    // caller adds it to one.
    return ViewDataBinding.<SceneAccountCancellationLastStepBinding>inflateInternal(inflater, R.layout.scene_account_cancellation_last_step, null, false, component);
  }

  public static SceneAccountCancellationLastStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SceneAccountCancellationLastStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the cast assumes ViewDataBinding.bind returns
    // the binding class mapped to this layout id.
    return (SceneAccountCancellationLastStepBinding)bind(component, view, R.layout.scene_account_cancellation_last_step);
  }
}
