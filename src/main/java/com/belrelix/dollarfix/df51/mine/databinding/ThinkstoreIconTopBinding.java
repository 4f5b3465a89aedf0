/*
 * Holds references to five LinearLayout containers of the thinkstore_icon_top layout and offers
 * static factories that inflate that layout or bind to a view already inflated from it. All
 * factories end in ViewDataBinding with the layout id, filling in the default component when the
 * caller gives none. The concrete subclass supplies the containers through the protected
 * constructor, so callers read fields instead of searching by id.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class ThinkstoreIconTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDeviceList;

  @NonNull
  public final LinearLayout llFca;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llResetList;

  @NonNull
  public final LinearLayout llSoftwareList;

  /**
   * All five parameters are LinearLayout, so the compiler cannot catch a reordering; the subclass
   * must pass each container to the parameter of the same name, listed here alphabetically.
   */
  protected ThinkstoreIconTopBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDeviceList, LinearLayout llFca, LinearLayout llPoint, LinearLayout llResetList, LinearLayout llSoftwareList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDeviceList = llDeviceList;
    this.llFca = llFca;
    this.llPoint = llPoint;
    this.llResetList = llResetList;
    this.llSoftwareList = llSoftwareList;
  }

  @NonNull
  public static ThinkstoreIconTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so a globally installed one still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ThinkstoreIconTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<ThinkstoreIconTopBinding>inflateInternal(inflater, R.layout.thinkstore_icon_top, root, attachToRoot, component);
  }

  @NonNull
  public static ThinkstoreIconTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller adds getRoot() to a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ThinkstoreIconTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ThinkstoreIconTopBinding>inflateInternal(inflater, R.layout.thinkstore_icon_top, null, false, component);
  }

  public static ThinkstoreIconTopBinding bind(@NonNull View view) {
    // Wraps a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ThinkstoreIconTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from thinkstore_icon_top.
    return (ThinkstoreIconTopBinding)bind(component, view, R.layout.thinkstore_icon_top);
  }
}
