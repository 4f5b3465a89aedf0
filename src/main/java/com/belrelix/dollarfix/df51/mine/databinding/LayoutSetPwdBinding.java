/*
 * Exposes the set password layout's confirm TextView, two password EditTexts, two ImageViews and
 * the current email TextView as typed, non-null fields. Bindings come only from the static
 * factories. inflate variants run inflateInternal with layout_set_pwd, either attached or
 * detached, and bind wraps an already inflated view. Overloads without a component use
 * DataBindingUtil's default component and delegate to the Object-typed forms.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutSetPwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView createConfirmNext;

  /**
   * etInputPwd and etInputPwdAgain are both EditTexts. The subclass's slot casts alone decide
   * which view lands in which field.
   */
  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final EditText etInputPwdAgain;

  /**
   * The same applies to ivSee1 and ivSee2: the types match, so a swapped slot goes unnoticed at
   * runtime.
   */
  @NonNull
  public final ImageView ivSee1;

  @NonNull
  public final ImageView ivSee2;

  @NonNull
  public final TextView tvCurrentEmail;

  /**
   * Parameters follow field-name order. createConfirmNext comes first even though its slot is last
   * in the implementation's numbering.
   */
  protected LayoutSetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView createConfirmNext, EditText etInputPwd, EditText etInputPwdAgain, ImageView ivSee1, ImageView ivSee2, TextView tvCurrentEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createConfirmNext = createConfirmNext;
    this.etInputPwd = etInputPwd;
    this.etInputPwdAgain = etInputPwdAgain;
    this.ivSee1 = ivSee1;
    this.ivSee2 = ivSee2;
    this.tvCurrentEmail = tvCurrentEmail;
  }

  @NonNull
  public static LayoutSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root, and otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSetPwdBinding>inflateInternal(inflater, R.layout.layout_set_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent, so it is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSetPwdBinding>inflateInternal(inflater, R.layout.layout_set_pwd, null, false, component);
  }

  public static LayoutSetPwdBinding bind(@NonNull View view) {
    // The cast in the overload below assumes the view was inflated from layout_set_pwd.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSetPwdBinding)bind(component, view, R.layout.layout_set_pwd);
  }
}
