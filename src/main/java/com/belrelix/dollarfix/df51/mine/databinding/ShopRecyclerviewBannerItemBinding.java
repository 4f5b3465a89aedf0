/*
 * Binding for the shop_recyclerview_banner_item layout that exposes no child views, only the root
 * reached through getRoot(). Its static inflate and bind overloads all resolve to ViewDataBinding
 * with this layout id, and the ones without a component argument fill in the default component. A
 * caller picks inflate for a fresh view tree or bind for a view already inflated from this layout.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class ShopRecyclerviewBannerItemBinding extends ViewDataBinding {

  /**
   * The field count is passed straight through; the concrete subclass passes 0 because nothing in
   * the layout is observed.
   */
  protected ShopRecyclerviewBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ShopRecyclerviewBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so a globally installed component still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShopRecyclerviewBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends layout parameters and the new view stays detached.
    return ViewDataBinding.<ShopRecyclerviewBannerItemBinding>inflateInternal(inflater, R.layout.shop_recyclerview_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShopRecyclerviewBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent at all; the caller attaches getRoot() later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShopRecyclerviewBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot fixed to false.
    return ViewDataBinding.<ShopRecyclerviewBannerItemBinding>inflateInternal(inflater, R.layout.shop_recyclerview_banner_item, null, false, component);
  }

  public static ShopRecyclerviewBannerItemBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShopRecyclerviewBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from shop_recyclerview_banner_item.
    return (ShopRecyclerviewBannerItemBinding)bind(component, view, R.layout.shop_recyclerview_banner_item);
  }
}
