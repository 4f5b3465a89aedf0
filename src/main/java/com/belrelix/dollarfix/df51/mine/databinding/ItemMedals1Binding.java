/*
 * Holds typed references to the views of the item_medals_1 layout, an image view, an inner
 * LinearLayout and two text views, and provides static factories for it. inflate builds and binds
 * R.layout.item_medals_1 in one step, and bind wraps a view that is already inflated. Every short
 * overload forwards DataBindingUtil's default component to its deprecated long form, which calls
 * into ViewDataBinding. The fields match ItemMedalsBinding's, but these factories only ever use
 * item_medals_1.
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

public abstract class ItemMedals1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMedals;

  @NonNull
  public final LinearLayout llMedals;

  @NonNull
  public final TextView tvMedals;

  @NonNull
  public final TextView tvMedalsTitle;

  /**
   * A subclass passes the views it located in the inflated tree. llMedals is a view inside the
   * row, separate from the root.
   */
  protected ItemMedals1Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMedals, LinearLayout llMedals, TextView tvMedals, TextView tvMedalsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedals = ivMedals;
    this.llMedals = llMedals;
    this.tvMedals = tvMedals;
    this.tvMedalsTitle = tvMedalsTitle;
  }

  @NonNull
  public static ItemMedals1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMedals1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMedals1Binding>inflateInternal(inflater, R.layout.item_medals_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMedals1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMedals1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMedals1Binding>inflateInternal(inflater, R.layout.item_medals_1, null, false, component);
  }

  /**
   * Pass a view inflated from item_medals_1, because the result is cast to this type.
   */
  public static ItemMedals1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMedals1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMedals1Binding)bind(component, view, R.layout.item_medals_1);
  }
}
