/*
 * Holds typed references to the eight views of the shop_soft_list_item layout, three images or
 * containers and five text views, and offers static factories that inflate that layout or bind to
 * a view already inflated from it. Each factory ends in ViewDataBinding with the layout id, using
 * the default component when the caller gives none. The concrete subclass fills the fields through
 * the protected constructor after locating the views, so callers only read fields and never search
 * by id.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class ShopSoftListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView freeTime;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView versionCode;

  /**
   * Parameters follow the field names in alphabetical order, not the order of views in the layout;
   * the subclass passes array slots positionally, and five of them are TextView, so a misordered
   * pair compiles and binds text to the wrong view.
   */
  protected ShopSoftListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView freeTime, ImageView icon, ImageView ivHot, TextView name, TextView price, RelativeLayout rlItem, TextView tvRenew, TextView versionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeTime = freeTime;
    this.icon = icon;
    this.ivHot = ivHot;
    this.name = name;
    this.price = price;
    this.rlItem = rlItem;
    this.tvRenew = tvRenew;
    this.versionCode = versionCode;
  }

  @NonNull
  public static ShopSoftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so a component set through DataBindingUtil also reaches
    // these bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShopSoftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the item stays detached,
    // the usual case when a container adds the view itself.
    return ViewDataBinding.<ShopSoftListItemBinding>inflateInternal(inflater, R.layout.shop_soft_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShopSoftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShopSoftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false leave attaching getRoot() to the caller.
    return ViewDataBinding.<ShopSoftListItemBinding>inflateInternal(inflater, R.layout.shop_soft_list_item, null, false, component);
  }

  public static ShopSoftListItemBinding bind(@NonNull View view) {
    // For a view tree that already exists instead of a fresh inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShopSoftListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from shop_soft_list_item.
    return (ShopSoftListItemBinding)bind(component, view, R.layout.shop_soft_list_item);
  }
}
