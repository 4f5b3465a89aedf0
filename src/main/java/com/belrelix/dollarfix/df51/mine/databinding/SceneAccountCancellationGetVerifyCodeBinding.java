/*
 * Exposes the account-cancellation verify-code layout through three TextViews and an
 * MNPasswordEditText field named pswYzmEt. Static inflate and bind methods wrap
 * R.layout.scene_account_cancellation_get_verify_code. Overloads without a component use
 * DataBindingUtil's default and forward to the Object-typed ones. A subclass supplies the found
 * views to the protected constructor, which stores each once in a final field.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.evtavo.baisc.widget.MNPasswordEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class SceneAccountCancellationGetVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cannotReceiveCodeT;

  @NonNull
  public final TextView emailT;

  @NonNull
  public final TextView getCodeT;

  @NonNull
  public final MNPasswordEditText pswYzmEt;

  /**
   * Views are matched by position; the three TextView parameters share a type, so a swapped pair
   * would compile and land in the wrong fields.
   */
  protected SceneAccountCancellationGetVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cannotReceiveCodeT, TextView emailT, TextView getCodeT, MNPasswordEditText pswYzmEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cannotReceiveCodeT = cannotReceiveCodeT;
    this.emailT = emailT;
    this.getCodeT = getCodeT;
    this.pswYzmEt = pswYzmEt;
  }

  @NonNull
  public static SceneAccountCancellationGetVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SceneAccountCancellationGetVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still gives the top view its layout parameters;
    // attaching needs both a root and true.
    return ViewDataBinding.<SceneAccountCancellationGetVerifyCodeBinding>inflateInternal(inflater, R.layout.scene_account_cancellation_get_verify_code, root, attachToRoot, component);
  }

  @NonNull
  public static SceneAccountCancellationGetVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SceneAccountCancellationGetVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root.
    return ViewDataBinding.<SceneAccountCancellationGetVerifyCodeBinding>inflateInternal(inflater, R.layout.scene_account_cancellation_get_verify_code, null, false, component);
  }

  public static SceneAccountCancellationGetVerifyCodeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SceneAccountCancellationGetVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view from scene_account_cancellation_get_verify_code
    // and casts it.
    return (SceneAccountCancellationGetVerifyCodeBinding)bind(component, view, R.layout.scene_account_cancellation_get_verify_code);
  }
}
