/*
 * Holds typed references to the registration layout's widgets: email, nickname and password inputs
 * with their icons, an MNPasswordEditText code input, action labels, an error label, an agreement
 * CheckBox and their container rows. The static inflate and bind overloads are the ways in from
 * outside. Those without a component argument forward to the deprecated overloads with
 * DataBindingUtil's default component, and the deprecated ones call ViewDataBinding with
 * R.layout.scene_register. The fields are public and final, set once by a subclass through the
 * protected constructor.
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

public abstract class SceneRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnResend;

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

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final LinearLayout llPsw;

  /**
   * Typed as the MNPasswordEditText widget, not a plain EditText, so callers get that widget's own
   * API.
   */
  @NonNull
  public final MNPasswordEditText pswYzmEt;

  @NonNull
  public final CheckBox rbEn;

  @NonNull
  public final RelativeLayout rlAgreement;

  /**
   * Typed as a LinearLayout even though its name starts with rl.
   */
  @NonNull
  public final LinearLayout rlPswRegister;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCantReceveCode;

  @NonNull
  public final TextView tvErrMsg;

  @NonNull
  public final TextView tvLoginNow;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvNoAccount;

  @NonNull
  public final TextView tvPswInputTips;

  @NonNull
  public final TextView tvRegisterTips;

  /**
   * Parameters follow the field order. Many of them share a type (eleven TextViews, eight
   * ImageViews), so a subclass that swaps two arguments still compiles and silently wires the
   * wrong view to a field.
   */
  protected SceneRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetCode, TextView btnLogin, TextView btnRegister, TextView btnResend,
      EditText etEmail, EditText etNickName, EditText etPsw, ImageView ivBack,
      ImageView ivBottomBg, ImageView ivClean, ImageView ivEmail, ImageView ivHello,
      ImageView ivNickName, ImageView ivNickNameClean, ImageView ivPsw, ImageView ivSee,
      LinearLayout llEmail, LinearLayout llNick, LinearLayout llPsw, MNPasswordEditText pswYzmEt,
      CheckBox rbEn, RelativeLayout rlAgreement, LinearLayout rlPswRegister, TextView tvAgreement,
      TextView tvCantReceveCode, TextView tvErrMsg, TextView tvLoginNow, TextView tvLoginTitle,
      TextView tvNoAccount, TextView tvPswInputTips, TextView tvRegisterTips) {
    // _localFieldCount is the number of observable fields the subclass tracks. The rest of the
    // constructor just stores the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnResend = btnResend;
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
    this.ivSee = ivSee;
    this.llEmail = llEmail;
    this.llNick = llNick;
    this.llPsw = llPsw;
    this.pswYzmEt = pswYzmEt;
    this.rbEn = rbEn;
    this.rlAgreement = rlAgreement;
    this.rlPswRegister = rlPswRegister;
    this.tvAgreement = tvAgreement;
    this.tvCantReceveCode = tvCantReceveCode;
    this.tvErrMsg = tvErrMsg;
    this.tvLoginNow = tvLoginNow;
    this.tvLoginTitle = tvLoginTitle;
    this.tvNoAccount = tvNoAccount;
    this.tvPswInputTips = tvPswInputTips;
    this.tvRegisterTips = tvRegisterTips;
  }

  @NonNull
  public static SceneRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id explicitly, so the library inflates scene_register and returns its
    // binding class.
    return ViewDataBinding.<SceneRegisterBinding>inflateInternal(inflater, R.layout.scene_register, root, attachToRoot, component);
  }

  @NonNull
  public static SceneRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach inflate the view on its own, without layout parameters from a
    // parent.
    return ViewDataBinding.<SceneRegisterBinding>inflateInternal(inflater, R.layout.scene_register, null, false, component);
  }

  public static SceneRegisterBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a scene_register layout. The library result is cast to this
    // type.
    return (SceneRegisterBinding)bind(component, view, R.layout.scene_register);
  }
}
