/*
 * Gives typed access to the shop_hot_list_item layout's views (a Banner, three numbered list rows
 * with their labels, a "more" row and a title row) and provides the static inflate and bind entry
 * points for that layout. Overloads without a component argument forward to deprecated overloads,
 * passing DataBindingUtil's default component. The deprecated ones call ViewDataBinding with
 * R.layout.shop_hot_list_item, and the library builds the concrete subclass. The fields are public
 * and final, so a binding's views never change once it is constructed.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;
import com.youth.banner.Banner;

public abstract class ShopHotListItemBinding extends ViewDataBinding {
  /**
   * A Banner from the com.youth.banner library, not a platform widget.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llHotListMore;

  @NonNull
  public final LinearLayout llHotListOne;

  @NonNull
  public final LinearLayout llHotListThree;

  @NonNull
  public final LinearLayout llHotListTow;

  @NonNull
  public final LinearLayout llRevUp;

  @NonNull
  public final TextView tvHotListOne;

  @NonNull
  public final TextView tvHotListThree;

  @NonNull
  public final TextView tvHotListTow;

  @NonNull
  public final TextView tvRevTitle;

  /**
   * Views are passed in field order. Five of them are LinearLayouts and four are TextViews, so a
   * subclass that swaps two of them still compiles but stores the wrong view.
   */
  protected ShopHotListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout llHotListMore, LinearLayout llHotListOne,
      LinearLayout llHotListThree, LinearLayout llHotListTow, LinearLayout llRevUp,
      TextView tvHotListOne, TextView tvHotListThree, TextView tvHotListTow, TextView tvRevTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llHotListMore = llHotListMore;
    this.llHotListOne = llHotListOne;
    this.llHotListThree = llHotListThree;
    this.llHotListTow = llHotListTow;
    this.llRevUp = llRevUp;
    this.tvHotListOne = tvHotListOne;
    this.tvHotListThree = tvHotListThree;
    this.tvHotListTow = tvHotListTow;
    this.tvRevTitle = tvRevTitle;
  }

  @NonNull
  public static ShopHotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopHotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates shop_hot_list_item and returns its binding, typed through the generic parameter.
    return ViewDataBinding.<ShopHotListItemBinding>inflateInternal(inflater, R.layout.shop_hot_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShopHotListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopHotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach inflate the view on its own, with no parent layout
    // parameters.
    return ViewDataBinding.<ShopHotListItemBinding>inflateInternal(inflater, R.layout.shop_hot_list_item, null, false, component);
  }

  public static ShopHotListItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, such as a list item's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopHotListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a shop_hot_list_item layout. The library result is cast to this
    // type.
    return (ShopHotListItemBinding)bind(component, view, R.layout.shop_hot_list_item);
  }
}
