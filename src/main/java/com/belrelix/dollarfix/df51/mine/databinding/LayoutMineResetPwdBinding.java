/*
 * Exposes the reset password layout's views as sixteen typed, non-null fields: a button-like
 * TextView, three EditTexts, eight ImageViews and four LinearLayouts. Callers obtain a binding
 * only through the static factories. inflate variants end in inflateInternal with
 * layout_mine_reset_pwd, and bind wraps an already inflated view. Overloads without a component
 * use DataBindingUtil's default component before delegating to the Object-typed forms. Fields are
 * assigned once, in the constructor, and never change afterwards.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutMineResetPwdBinding extends ViewDataBinding {
  /**
   * The TextView type is what a subclass must cast its slot to, even though the field is named as
   * a button.
   */
  @NonNull
  public final TextView btnResetPwd;

  /**
   * Three EditTexts share a type: etEmail, etNickName and etPsw. A subclass must feed each one
   * from its own slot.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomBg;

  /**
   * Eight ImageView fields follow. Because they share a type, their order in the constructor is
   * the only thing that keeps them apart.
   */
  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivHello;

  @NonNull
  public final ImageView ivNickName;

  @NonNull
  public final ImageView ivNickNameClean;

  @NonNull
  public final ImageView ivPsw;

  /**
   * The four LinearLayout fields, including rlPswRegister, are all declared as LinearLayout, and
   * the constructor takes them in that same type.
   */
  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final LinearLayout llPsw;

  @NonNull
  public final LinearLayout rlPswRegister;

  /**
   * Sixteen view parameters are taken in field-name order after the three base arguments. Eight of
   * them are ImageViews and three are EditTexts, so a subclass that shifts one argument still
   * compiles but exposes the wrong view.
   */
  protected LayoutMineResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnResetPwd, EditText etEmail, EditText etNickName, EditText etPsw, ImageView ivBack, ImageView ivBottomBg, ImageView ivClean, ImageView ivEmail, ImageView ivHello, ImageView ivNickName, ImageView ivNickNameClean, ImageView ivPsw, LinearLayout llEmail, LinearLayout llNick, LinearLayout llPsw, LinearLayout rlPswRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetPwd = btnResetPwd;
    this.etEmail = etEmail;
    this.etNickName = etNickName;
    this.etPsw = etPsw;
    this.ivBack = ivBack;
    this.ivBottomBg = ivBottomBg;
    this.ivClean = ivClean;
    this.ivEmail = ivEmail;
    this.ivHello = ivHello;
    this.ivNickName = ivNickName;
    this.ivNickNameClean = ivNickNameClean;
    this.ivPsw = ivPsw;
    this.llEmail = llEmail;
    this.llNick = llNick;
    this.llPsw = llPsw;
    this.rlPswRegister = rlPswRegister;
  }

  @NonNull
  public static LayoutMineResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component. When attachToRoot is false, root only lends
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMineResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path converges here, and the layout id fixes the XML regardless of the
    // arguments.
    return ViewDataBinding.<LayoutMineResetPwdBinding>inflateInternal(inflater, R.layout.layout_mine_reset_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMineResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot return a detached tree that the caller must add to a
    // container.
    return ViewDataBinding.<LayoutMineResetPwdBinding>inflateInternal(inflater, R.layout.layout_mine_reset_pwd, null, false, component);
  }

  public static LayoutMineResetPwdBinding bind(@NonNull View view) {
    // The view should come from layout_mine_reset_pwd, because the cast in the overload below
    // assumes a binding for that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutMineResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMineResetPwdBinding)bind(component, view, R.layout.layout_mine_reset_pwd);
  }
}
