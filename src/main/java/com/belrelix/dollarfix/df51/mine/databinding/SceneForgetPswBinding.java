/*
 * Gives screen code typed access to the 22 views with ids in the scene_forget_psw layout, as final
 * fields set once when the binding is built. Instances come only from the static inflate and bind
 * factories, which pass R.layout.scene_forget_psw to ViewDataBinding. SceneForgetPswBindingImpl is
 * the subclass that finds each view and calls the protected constructor. The fields cover text
 * inputs, image views, row containers, an MNPasswordEditText and several TextViews, so callers
 * read them directly instead of looking views up by id.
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
import com.evtavo.baisc.widget.MNPasswordEditText;

public abstract class SceneForgetPswBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetCode;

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

  @NonNull
  public final MNPasswordEditText pswYzmEt;

  @NonNull
  public final LinearLayout rlPswRegister;

  @NonNull
  public final TextView tvErrMsg;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvRegisterTips;

  /**
   * Parameters follow the fields in alphabetical order rather than layout order, and
   * SceneForgetPswBindingImpl passes its lookup slots in exactly this order, so adding or renaming
   * a view means changing both classes together. _localFieldCount is the number of observable
   * fields the base class tracks, and the subclass passes 0.
   */
  protected SceneForgetPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetCode, TextView btnResend, EditText etEmail, EditText etNickName,
      EditText etPsw, ImageView ivBack, ImageView ivBottomBg, ImageView ivClean, ImageView ivEmail,
      ImageView ivHello, ImageView ivNickName, ImageView ivNickNameClean, ImageView ivPsw,
      ImageView ivSee, LinearLayout llEmail, LinearLayout llNick, LinearLayout llPsw,
      MNPasswordEditText pswYzmEt, LinearLayout rlPswRegister, TextView tvErrMsg,
      TextView tvLoginTitle, TextView tvRegisterTips) {
    // Java requires the base constructor to run first; it records the component and root view
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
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
    this.rlPswRegister = rlPswRegister;
    this.tvErrMsg = tvErrMsg;
    this.tvLoginTitle = tvLoginTitle;
    this.tvRegisterTips = tvRegisterTips;
  }

  /**
   * Uses the default binding component. When root is given and attachToRoot is false, root only
   * supplies layout parameters and the caller must add getRoot() to a parent.
   */
  @NonNull
  public static SceneForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static SceneForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id ties the binding to scene_forget_psw. The other inflate and bind paths name
    // the same id and must stay in step with it.
    return ViewDataBinding.<SceneForgetPswBinding>inflateInternal(inflater, R.layout.scene_forget_psw, root, attachToRoot, component);
  }

  @NonNull
  public static SceneForgetPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout parameters until the caller adds
    // it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static SceneForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SceneForgetPswBinding>inflateInternal(inflater, R.layout.scene_forget_psw, null, false, component);
  }

  public static SceneForgetPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static SceneForgetPswBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated scene_forget_psw, and the library's result is cast to
    // this type.
    return (SceneForgetPswBinding)bind(component, view, R.layout.scene_forget_psw);
  }
}
