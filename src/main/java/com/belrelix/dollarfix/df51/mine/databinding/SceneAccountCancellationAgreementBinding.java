/*
 * Gives typed access to the account-cancellation agreement layout: two TextViews and the CheckBox
 * agreeCb. It also provides the inflate and bind factories for
 * R.layout.scene_account_cancellation_agreement. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the Object-typed ones, which inflate or look
 * up the binding. A subclass passes the found views to the protected constructor, which stores
 * each in a final field once.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class SceneAccountCancellationAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountCancellationNoticeT;

  @NonNull
  public final TextView accountCancellationT;

  @NonNull
  public final CheckBox agreeCb;

  /**
   * Matched by position: the two TextView parameters share a type, so passing them in swapped
   * order would compile and swap the fields.
   */
  protected SceneAccountCancellationAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accountCancellationNoticeT, TextView accountCancellationT, CheckBox agreeCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCancellationNoticeT = accountCancellationNoticeT;
    this.accountCancellationT = accountCancellationT;
    this.agreeCb = agreeCb;
  }

  @NonNull
  public static SceneAccountCancellationAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SceneAccountCancellationAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only with a non-null root, and a non-null root also lends layout
    // parameters to the top view.
    return ViewDataBinding.<SceneAccountCancellationAgreementBinding>inflateInternal(inflater, R.layout.scene_account_cancellation_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static SceneAccountCancellationAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SceneAccountCancellationAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching; the returned root still has to be added by the caller.
    return ViewDataBinding.<SceneAccountCancellationAgreementBinding>inflateInternal(inflater, R.layout.scene_account_cancellation_agreement, null, false, component);
  }

  public static SceneAccountCancellationAgreementBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SceneAccountCancellationAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view from scene_account_cancellation_agreement, cast to this type.
    return (SceneAccountCancellationAgreementBinding)bind(component, view, R.layout.scene_account_cancellation_agreement);
  }
}
