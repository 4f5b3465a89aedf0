/*
 * Gives screen code typed access to the 27 views with ids in the scene_login layout, each a final
 * field set once at construction. The fields are twelve TextViews, two EditTexts, seven
 * ImageViews, three LinearLayouts, one MNPasswordEditText, one CheckBox and one RelativeLayout.
 * Instances come from the static inflate and bind factories, which pass R.layout.scene_login to
 * ViewDataBinding and return a subclass that supplies the views through the protected constructor.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;
import com.evtavo.baisc.widget.MNPasswordEditText;

public abstract class SceneLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnPasswordLogin;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final TextView btnVerificationCodeLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivHello;

  @NonNull
  public final ImageView ivPsw;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPsw;

  @NonNull
  public final MNPasswordEditText pswYzmEt;

  /**
   * Typed as CheckBox, so callers read its checked state, and tapping it toggles that state both
   * ways.
   */
  @NonNull
  public final CheckBox rbEn;

  @NonNull
  public final RelativeLayout rlAgreement;

  /**
   * rlAgreement is a RelativeLayout but rlPswLogin is a LinearLayout. The prefix does not tell the
   * type, so check the field's declared type before casting its layout params.
   */
  @NonNull
  public final LinearLayout rlPswLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCantReceveCode;

  @NonNull
  public final TextView tvCreateNow;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvNoAccount;

  /**
   * Parameters follow the fields in alphabetical order, and the subclass must pass views in this
   * same order. Adding a view means changing the field list, this signature and the subclass
   * together.
   */
  protected SceneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetCode, TextView btnLogin, TextView btnPasswordLogin, TextView btnResend,
      TextView btnVerificationCodeLogin, EditText etEmail, EditText etPsw, ImageView ivBack,
      ImageView ivBottomBg, ImageView ivClean, ImageView ivEmail, ImageView ivHello,
      ImageView ivPsw, ImageView ivSee, LinearLayout llEmail, LinearLayout llPsw,
      MNPasswordEditText pswYzmEt, CheckBox rbEn, RelativeLayout rlAgreement,
      LinearLayout rlPswLogin, TextView tvAgreement, TextView tvCantReceveCode,
      TextView tvCreateNow, TextView tvForgetPsw, TextView tvLoginTips, TextView tvLoginTitle,
      TextView tvNoAccount) {
    // The base class must be built first; it records the component and root before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.btnPasswordLogin = btnPasswordLogin;
    this.btnResend = btnResend;
    this.btnVerificationCodeLogin = btnVerificationCodeLogin;
    this.etEmail = etEmail;
    this.etPsw = etPsw;
    this.ivBack = ivBack;
    this.ivBottomBg = ivBottomBg;
    this.ivClean = ivClean;
    this.ivEmail = ivEmail;
    this.ivHello = ivHello;
    this.ivPsw = ivPsw;
    this.ivSee = ivSee;
    this.llEmail = llEmail;
    this.llPsw = llPsw;
    this.pswYzmEt = pswYzmEt;
    this.rbEn = rbEn;
    this.rlAgreement = rlAgreement;
    this.rlPswLogin = rlPswLogin;
    this.tvAgreement = tvAgreement;
    this.tvCantReceveCode = tvCantReceveCode;
    this.tvCreateNow = tvCreateNow;
    this.tvForgetPsw = tvForgetPsw;
    this.tvLoginTips = tvLoginTips;
    this.tvLoginTitle = tvLoginTitle;
    this.tvNoAccount = tvNoAccount;
  }

  @NonNull
  public static SceneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the caller adds getRoot() to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static SceneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is shared by the other inflate and bind paths and ties the binding to
    // scene_login. All of those paths must stay in step if the layout is renamed.
    return ViewDataBinding.<SceneLoginBinding>inflateInternal(inflater, R.layout.scene_login, root, attachToRoot, component);
  }

  @NonNull
  public static SceneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout parameters until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static SceneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SceneLoginBinding>inflateInternal(inflater, R.layout.scene_login, null, false, component);
  }

  public static SceneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static SceneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated scene_login, and the library's result is cast to this
    // type.
    return (SceneLoginBinding)bind(component, view, R.layout.scene_login);
  }
}
