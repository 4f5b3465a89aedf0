/*
 * Exposes the radio group and four radio buttons of the shop_mian_soft_select layout as final
 * fields, and offers static entry points that either inflate that layout or attach to a view
 * already inflated from it. Every inflate and bind overload ends in ViewDataBinding with the
 * layout id, filling in the default component when the caller gives none. The concrete subclass
 * supplies the actual view instances through the protected constructor, so this type only carries
 * references and never looks views up itself.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class ShopMianSoftSelectBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbAmerican;

  @NonNull
  public final RadioButton rbAsian;

  @NonNull
  public final RadioButton rbEuropean;

  @NonNull
  public final RadioGroup rgType;

  /**
   * Fields are assigned exactly as passed, so a subclass must hand each view to the parameter of
   * the same name; the four buttons share one type, so a swap still compiles and silently ties a
   * field to the wrong button.
   */
  protected ShopMianSoftSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbAll, RadioButton rbAmerican, RadioButton rbAsian, RadioButton rbEuropean, RadioGroup rgType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAll = rbAll;
    this.rbAmerican = rbAmerican;
    this.rbAsian = rbAsian;
    this.rbEuropean = rbEuropean;
    this.rgType = rgType;
  }

  @NonNull
  public static ShopMianSoftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component, so a component installed through DataBindingUtil also reaches
    // bindings created here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShopMianSoftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it; with true, the inflated tree is added to root at once.
    return ViewDataBinding.<ShopMianSoftSelectBinding>inflateInternal(inflater, R.layout.shop_mian_soft_select, root, attachToRoot, component);
  }

  @NonNull
  public static ShopMianSoftSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result has no container layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShopMianSoftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false mean the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ShopMianSoftSelectBinding>inflateInternal(inflater, R.layout.shop_mian_soft_select, null, false, component);
  }

  public static ShopMianSoftSelectBinding bind(@NonNull View view) {
    // For a view tree that already exists, such as a view inflated from this layout elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShopMianSoftSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from shop_mian_soft_select.
    return (ShopMianSoftSelectBinding)bind(component, view, R.layout.shop_mian_soft_select);
  }
}
