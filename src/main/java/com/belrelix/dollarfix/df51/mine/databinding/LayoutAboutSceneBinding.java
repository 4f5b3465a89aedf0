/*
 * Exposes nine views of the layout_about_scene layout as public final fields (an ImageView, two
 * TextViews and six LinearLayout rows), so callers can reach them without looking each one up. An
 * instance comes either from the inflate overloads, which build a new view tree, or from bind,
 * which wraps a tree that already exists. Both paths hand the layout_about_scene id to
 * ViewDataBinding, and a subclass such as LayoutAboutSceneBindingImpl fills the fields once
 * through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which take the component
 * as Object.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutAboutSceneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LinearLayout llCommunity;

  @NonNull
  public final LinearLayout llDislike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  @NonNull
  public final LinearLayout llServiceAgreement;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersionName;

  /**
   * Stores each view exactly as passed, with no null checks. A subclass must therefore supply the
   * views in this parameter order, which follows the field names alphabetically rather than their
   * position in the layout.
   */
  protected LayoutAboutSceneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAppIcon, LinearLayout llCommunity, LinearLayout llDislike, LinearLayout llLike, LinearLayout llPrivacyAgreement, LinearLayout llServiceAgreement, LinearLayout llUserAgreement, TextView tvAppName, TextView tvAppVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppIcon = ivAppIcon;
    this.llCommunity = llCommunity;
    this.llDislike = llDislike;
    this.llLike = llLike;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.llServiceAgreement = llServiceAgreement;
    this.llUserAgreement = llUserAgreement;
    this.tvAppName = tvAppName;
    this.tvAppVersionName = tvAppVersionName;
  }

  @NonNull
  public static LayoutAboutSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so a component set later through DataBindingUtil
    // still applies to later calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutAboutSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAboutSceneBinding>inflateInternal(inflater, R.layout.layout_about_scene, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAboutSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutAboutSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAboutSceneBinding>inflateInternal(inflater, R.layout.layout_about_scene, null, false, component);
  }

  public static LayoutAboutSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutAboutSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_about_scene instead of inflating a new one. The
    // result of ViewDataBinding.bind is cast to this type, so the view passed in must come from
    // this layout.
    return (LayoutAboutSceneBinding)bind(component, view, R.layout.layout_about_scene);
  }
}
