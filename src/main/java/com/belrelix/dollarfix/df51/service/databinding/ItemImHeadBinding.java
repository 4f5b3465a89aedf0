/*
 * Declares the data-binding class for the item_im_head layout, which exposes an ImageView and a
 * TextView; ItemImHeadBindingImpl does the concrete work of mapping views and tracking rebinds.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_im_head, and
 * both bind overloads end in ViewDataBinding.bind. The overloads without a component argument fill
 * it in with DataBindingUtil.getDefaultComponent().
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.service.R;

public abstract class ItemImHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImIcon;

  @NonNull
  public final TextView tvImStatus;

  /**
   * _localFieldCount sizes the set of observable fields a subclass watches; ItemImHeadBindingImpl
   * passes 0.
   */
  protected ItemImHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivImIcon, @NonNull TextView tvImStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImIcon = ivImIcon;
    this.tvImStatus = tvImStatus;
  }

  @NonNull
  public static ItemImHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, com.belrelix.dollarfix.df51.service.R.layout.item_im_head, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ItemImHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates through the data-binding machinery rather than calling the inflater directly, so
    // the object returned is the binding created for item_im_head, typed as this class.
    return ViewDataBinding.<ItemImHeadBinding>inflateInternal(inflater, R.layout.item_im_head, parent, attachToParent, component);
  }

  @NonNull
  public static ItemImHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, com.belrelix.dollarfix.df51.service.R.layout.item_im_head, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemImHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImHeadBinding>inflateInternal(inflater, R.layout.item_im_head, null, false, component);
  }

  @NonNull
  public static ItemImHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemImHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike the inflate overloads, this binds a view tree that already exists, and the cast
    // expects that tree to come from item_im_head.
    return (ItemImHeadBinding)bind(component, view, R.layout.item_im_head);
  }
}
