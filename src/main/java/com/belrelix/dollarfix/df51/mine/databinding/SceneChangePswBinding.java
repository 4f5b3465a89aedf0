/*
 * Holds typed references to the views of the scene_change_psw layout: three EditText fields, three
 * ImageViews, a LinearLayout and two TextViews. Static inflate and bind factories produce an
 * instance. Those without a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward to the overloads that take one, which pass the layout id to ViewDataBinding. The fields
 * are final and set once by the protected constructor, so they keep the same views for the
 * binding's whole life.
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

public abstract class SceneChangePswBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOldPsw;

  @NonNull
  public final EditText etPsw1;

  @NonNull
  public final EditText etPsw2;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final ImageView ivSee0;

  @NonNull
  public final ImageView ivSee2;

  @NonNull
  public final LinearLayout llOldPsw;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvSubmit;

  /**
   * This parameter order fixes the order in which a subclass must pass the views. Swapping two
   * views of the same type would still compile but would bind the wrong view to a field.
   */
  protected SceneChangePswBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etOldPsw, EditText etPsw1, EditText etPsw2, ImageView ivSee, ImageView ivSee0, ImageView ivSee2, LinearLayout llOldPsw, TextView tvEmail, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOldPsw = etOldPsw;
    this.etPsw1 = etPsw1;
    this.etPsw2 = etPsw2;
    this.ivSee = ivSee;
    this.ivSee0 = ivSee0;
    this.ivSee2 = ivSee2;
    this.llOldPsw = llOldPsw;
    this.tvEmail = tvEmail;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static SceneChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so a component installed
    // through DataBindingUtil also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SceneChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneChangePswBinding>inflateInternal(inflater, R.layout.scene_change_psw, root, attachToRoot, component);
  }

  @NonNull
  public static SceneChangePswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SceneChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new tree is neither attached to a container nor given layout
    // params by one.
    return ViewDataBinding.<SceneChangePswBinding>inflateInternal(inflater, R.layout.scene_change_psw, null, false, component);
  }

  public static SceneChangePswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SceneChangePswBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated scene_change_psw root. The cast relies on the layout id mapping to
    // this binding class.
    return (SceneChangePswBinding)bind(component, view, R.layout.scene_change_psw);
  }
}
