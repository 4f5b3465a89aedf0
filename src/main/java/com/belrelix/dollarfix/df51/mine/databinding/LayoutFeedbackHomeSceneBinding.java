/*
 * Holds typed references to the twelve views of layout_feedback_home_scene: four EditTexts, three
 * LinearLayouts, a CheckBox, a RecyclerView and three TextViews. It exposes them as public final
 * fields. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_feedback_home_scene. Each bind overload ends in the inherited bind with the same
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass locates
 * the views and passes them to the protected constructor, in the order of its parameters.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutFeedbackHomeSceneBinding extends ViewDataBinding {
  /**
   * Each EditText field refers to the view the subclass cast from its slot, so its text can be
   * read directly from this binding.
   */
  @NonNull
  public final EditText etBrand;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etProblem;

  /**
   * The field name follows the view id et_vhicle_model, which the subclass puts in slot 7.
   */
  @NonNull
  public final EditText etVhicleModel;

  @NonNull
  public final LinearLayout llDetiles;

  @NonNull
  public final LinearLayout llFollowingConditions;

  @NonNull
  public final LinearLayout llInputInfo;

  /**
   * Typed as CheckBox; the subclass casts slot 11 to this type, so the layout element must be a
   * CheckBox.
   */
  @NonNull
  public final CheckBox rbUpload;

  /**
   * The subclass casts slot 9 to RecyclerView for this field.
   */
  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvNoYet;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Twelve views arrive in alphabetical field order. The subclass supplies each one from its own
   * slot, so both argument lists must change together when the layout gains or loses a view.
   */
  protected LayoutFeedbackHomeSceneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etBrand, EditText etContact, EditText etProblem, EditText etVhicleModel, LinearLayout llDetiles, LinearLayout llFollowingConditions, LinearLayout llInputInfo, CheckBox rbUpload, RecyclerView rvImgs, TextView tvCheck, TextView tvNoYet, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBrand = etBrand;
    this.etContact = etContact;
    this.etProblem = etProblem;
    this.etVhicleModel = etVhicleModel;
    this.llDetiles = llDetiles;
    this.llFollowingConditions = llFollowingConditions;
    this.llInputInfo = llInputInfo;
    this.rbUpload = rbUpload;
    this.rvImgs = rvImgs;
    this.tvCheck = tvCheck;
    this.tvNoYet = tvNoYet;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static LayoutFeedbackHomeSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutFeedbackHomeSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id R.layout.layout_feedback_home_scene, and the component may be null.
    return ViewDataBinding.<LayoutFeedbackHomeSceneBinding>inflateInternal(inflater, R.layout.layout_feedback_home_scene, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeedbackHomeSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent, because the overload it calls passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutFeedbackHomeSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFeedbackHomeSceneBinding>inflateInternal(inflater, R.layout.layout_feedback_home_scene, null, false, component);
  }

  public static LayoutFeedbackHomeSceneBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutFeedbackHomeSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of the inherited bind to this type.
    return (LayoutFeedbackHomeSceneBinding)bind(component, view, R.layout.layout_feedback_home_scene);
  }
}
