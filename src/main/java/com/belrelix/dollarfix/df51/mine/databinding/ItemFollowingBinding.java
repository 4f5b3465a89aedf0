/*
 * Holds typed references to the views of the item_following layout, one image view and three text
 * views, and supplies static factories that create it. The inflate overloads inflate
 * R.layout.item_following and bind it in one call, while bind wraps a view that is already
 * inflated. Each short overload fills in DataBindingUtil's default component and delegates to its
 * long form, which calls ViewDataBinding's inflateInternal or bind with the layout id. The class
 * is abstract, so callers always receive a subclass instance built from the inflated view tree.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class ItemFollowingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPersonnelIcon;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvPersonnelName;

  @NonNull
  public final TextView tvTvPersonnelDynamic;

  /**
   * Subclasses supply each view already located in the inflated tree; _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields.
   */
  protected ItemFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPersonnelIcon, TextView tvFollow, TextView tvPersonnelName, TextView tvTvPersonnelDynamic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPersonnelIcon = ivPersonnelIcon;
    this.tvFollow = tvFollow;
    this.tvPersonnelName = tvPersonnelName;
    this.tvTvPersonnelDynamic = tvTvPersonnelDynamic;
  }

  /**
   * With a non-null root and attachToRoot false, the row takes its layout params from root without
   * being added to it, which is the usual setup for list adapters.
   */
  @NonNull
  public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowingBinding>inflateInternal(inflater, R.layout.item_following, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFollowingBinding>inflateInternal(inflater, R.layout.item_following, null, false, component);
  }

  public static ItemFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFollowingBinding)bind(component, view, R.layout.item_following);
  }
}
