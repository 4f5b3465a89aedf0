/*
 * Holds typed references to the nine views of the item_soft_download layout, a CheckBox, two
 * ImageViews, five text views and a DownloadProgressButton, and provides static factories to
 * obtain them. inflate creates the tree from R.layout.item_soft_download and binds it, and bind
 * wraps a view already inflated from that layout. Every short overload passes DataBindingUtil's
 * default component to its deprecated long form, which calls ViewDataBinding. Callers reach the
 * row's views only through these final fields, which the constructor sets once.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import com.evtavo.baisc.widget.DownloadProgressButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class ItemSoftDownloadBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView freeTime;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView name;

  @NonNull
  public final DownloadProgressButton tCarDownload;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView versionCode;

  /**
   * Subclasses pass the views in this alphabetical parameter order. Swapping two arguments of the
   * same type, such as two TextViews, would still compile but would attach the wrong view to a
   * field.
   */
  protected ItemSoftDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelect, TextView freeTime, ImageView icon, ImageView ivHot, TextView name, DownloadProgressButton tCarDownload, TextView tvPrice, TextView tvRenew, TextView versionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.freeTime = freeTime;
    this.icon = icon;
    this.ivHot = ivHot;
    this.name = name;
    this.tCarDownload = tCarDownload;
    this.tvPrice = tvPrice;
    this.tvRenew = tvRenew;
    this.versionCode = versionCode;
  }

  @NonNull
  public static ItemSoftDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSoftDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This method and the three-argument inflate both reach inflateInternal with the same layout
    // id, and the component argument is forwarded unchanged.
    return ViewDataBinding.<ItemSoftDownloadBinding>inflateInternal(inflater, R.layout.item_soft_download, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSoftDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSoftDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSoftDownloadBinding>inflateInternal(inflater, R.layout.item_soft_download, null, false, component);
  }

  /**
   * The view must have been inflated from item_soft_download, because the result is cast to this
   * type.
   */
  public static ItemSoftDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSoftDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSoftDownloadBinding)bind(component, view, R.layout.item_soft_download);
  }
}
