/*
 * Gives typed access to the send TextView of layout_mine_email_verification and the static ways to
 * obtain it. Every inflate overload ends in inflateInternal with that layout id and returns either
 * a tree attached to a parent or a detached one. bind wraps a view that has already been inflated.
 * Overloads without a component pass DataBindingUtil's default component. Callers that need a
 * specific DataBindingComponent use the Object-typed forms.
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

public abstract class LayoutMineEmailVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSend;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed local fields, and the
   * implementation passes 0. The TextView is stored once and never reassigned.
   */
  protected LayoutMineEmailVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSend = tvSend;
  }

  @NonNull
  public static LayoutMineEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned tree is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMineEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineEmailVerificationBinding>inflateInternal(inflater, R.layout.layout_mine_email_verification, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated without container layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMineEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMineEmailVerificationBinding>inflateInternal(inflater, R.layout.layout_mine_email_verification, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from this layout. The cast in the overload
   * below assumes the binding returned for it belongs to this layout.
   */
  public static LayoutMineEmailVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutMineEmailVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMineEmailVerificationBinding)bind(component, view, R.layout.layout_mine_email_verification);
  }
}
