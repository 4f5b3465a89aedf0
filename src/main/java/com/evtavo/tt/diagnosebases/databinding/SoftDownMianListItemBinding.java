/*
 * Gives typed access to the eight id'd views of one software-package list item, including a
 * DownloadProgressButton, and stores one bindable package entity as state. The static inflate
 * overloads build the item from this layout, and bind wraps an existing one. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The subclass implements setState, and
 * getState returns the stored entity.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of soft_down_mian_list_item.
 */
public abstract class SoftDownMianListItemBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView freeTime;

  @NonNull
  public final android.widget.TextView iconName;

  @NonNull
  public final android.widget.ImageView ivHot;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.RelativeLayout rlItem;

  /**
   * Typed as the app's DownloadProgressButton, so its own methods can be called without a cast.
   */
  @NonNull
  public final com.evtavo.baisc.widget.DownloadProgressButton tCarDownload;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRenew;

  @NonNull
  public final android.widget.TextView versionCode;

  /**
   * Null until setState runs; getState hands back the last value, null included.
   */
  @Bindable
  protected com.evtavo.baisc.db.entity.SoftPackageEntity mState;

  /**
   * All eight views are set once and are final, so a recycled item keeps the same references.
   */
  protected SoftDownMianListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView freeTime
      , android.widget.TextView iconName
      , android.widget.ImageView ivHot
      , android.widget.TextView name
      , android.widget.RelativeLayout rlItem
      , com.evtavo.baisc.widget.DownloadProgressButton tCarDownload
      , androidx.appcompat.widget.AppCompatTextView tvRenew
      , android.widget.TextView versionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeTime = freeTime;
    this.iconName = iconName;
    this.ivHot = ivHot;
    this.name = name;
    this.rlItem = rlItem;
    this.tCarDownload = tCarDownload;
    this.tvRenew = tvRenew;
    this.versionCode = versionCode;
  }

  /**
   * Abstract so the subclass decides how a new entity reaches the views or observers.
   */
  public abstract void setState(@Nullable com.evtavo.baisc.db.entity.SoftPackageEntity state);

  @Nullable
  public com.evtavo.baisc.db.entity.SoftPackageEntity getState() {
    return mState;
  }

  @NonNull
  public static SoftDownMianListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For list items, pass the parent with attachToRoot false to get correct layout parameters
   * without attaching.
   */
  @NonNull
  @Deprecated
  public static SoftDownMianListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SoftDownMianListItemBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.soft_down_mian_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SoftDownMianListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoftDownMianListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the item detached, with no container layout parameters.
    return ViewDataBinding.<SoftDownMianListItemBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.soft_down_mian_list_item, null, false, component);
  }

  public static SoftDownMianListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoftDownMianListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from soft_down_mian_list_item.
    return (SoftDownMianListItemBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.soft_down_mian_list_item);
  }
}
