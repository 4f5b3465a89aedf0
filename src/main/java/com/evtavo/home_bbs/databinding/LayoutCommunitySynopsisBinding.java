/*
 * Exposes the seven named views of layout_community_synopsis, two ImageViews and five TextViews,
 * as final fields, with typed inflate and bind entry points. The constructor stores views its
 * subclass has already cast from slots 1 to 7 of the mapped bindings array. Overloads without a
 * component use DataBindingUtil's default one and forward to the deprecated overloads, which pass
 * R.layout.layout_community_synopsis to ViewDataBinding.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

/**
 * Binding for layout_community_synopsis; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutCommunitySynopsisBinding extends ViewDataBinding {
  /**
   * Set from the view with id iv_create_icon, slot 1.
   */
  @NonNull
  public final ImageView ivCreateIcon;

  /**
   * Set from the view with id iv_manager_icon, slot 2.
   */
  @NonNull
  public final ImageView ivManagerIcon;

  /**
   * Set from the view with id tv_create_name, slot 3.
   */
  @NonNull
  public final TextView tvCreateName;

  /**
   * Set from the view with id tv_follower, slot 4.
   */
  @NonNull
  public final TextView tvFollower;

  /**
   * Set from the view with id tv_infomation, slot 5.
   */
  @NonNull
  public final TextView tvInfomation;

  /**
   * Set from the view with id tv_join, slot 6.
   */
  @NonNull
  public final TextView tvJoin;

  /**
   * Set from the view with id tv_manager_name, slot 7.
   */
  @NonNull
  public final TextView tvManagerName;

  /**
   * Two ImageView and five TextView parameters sit side by side, so swapping two of the same type
   * would compile yet store the wrong view; the order follows the field names alphabetically,
   * matching slots 1 to 7.
   */
  protected LayoutCommunitySynopsisBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCreateIcon, ImageView ivManagerIcon, TextView tvCreateName, TextView tvFollower, TextView tvInfomation, TextView tvJoin, TextView tvManagerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreateIcon = ivCreateIcon;
    this.ivManagerIcon = ivManagerIcon;
    this.tvCreateName = tvCreateName;
    this.tvFollower = tvFollower;
    this.tvInfomation = tvInfomation;
    this.tvJoin = tvJoin;
    this.tvManagerName = tvManagerName;
  }

  @NonNull
  public static LayoutCommunitySynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunitySynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the new root to parent; a null parent leaves it detached without
    // container layout params.
    return ViewDataBinding.<LayoutCommunitySynopsisBinding>inflateInternal(inflater, R.layout.layout_community_synopsis, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCommunitySynopsisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunitySynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<LayoutCommunitySynopsisBinding>inflateInternal(inflater, R.layout.layout_community_synopsis, null, false, component);
  }

  public static LayoutCommunitySynopsisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommunitySynopsisBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of layout_community_synopsis, or the cast to this type cannot
    // hold.
    return (LayoutCommunitySynopsisBinding)bind(component, view, R.layout.layout_community_synopsis);
  }
}
