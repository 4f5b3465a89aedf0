/*
 * Declares typed handles to the seven views of the shop layout and the static entry points that
 * produce them. The views are an app bar, a Banner, a SmartRefreshLayout, a RecyclerView, an
 * AutoCompleteTextView and two image views. Each inflate or bind overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the matching Object-typed
 * overload. That overload inflates R.layout.layout_shop through inflateInternal or looks up the
 * binding of a view that is already inflated. Fields are final and filled once by the protected
 * constructor.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutShopBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ibtnToolbarLeft;

  @NonNull
  public final AutoCompleteTextView inputVin;

  @NonNull
  public final ImageView ivInput;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smRl;

  /**
   * The views arrive already found, so this constructor only stores them. _localFieldCount goes to
   * the base class as the number of observable fields it must track.
   */
  protected LayoutShopBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, Banner banner, ImageView ibtnToolbarLeft, AutoCompleteTextView inputVin, ImageView ivInput, RecyclerView rv, SmartRefreshLayout smRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.ibtnToolbarLeft = ibtnToolbarLeft;
    this.inputVin = inputVin;
    this.ivInput = ivInput;
    this.rv = rv;
    this.smRl = smRl;
  }

  @NonNull
  public static LayoutShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so binding adapters registered through DataBindingUtil
    // apply without the caller passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater: a non-null root with attachToRoot false still lends layout
    // parameters to the inflated top view, and attachToRoot has no effect when root is null.
    return ViewDataBinding.<LayoutShopBinding>inflateInternal(inflater, R.layout.layout_shop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; see the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false, so the top view gets no parent-derived layout parameters until
    // the caller adds it somewhere.
    return ViewDataBinding.<LayoutShopBinding>inflateInternal(inflater, R.layout.layout_shop, null, false, component);
  }

  public static LayoutShopBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from layout_shop and casts it to this type.
    return (LayoutShopBinding)bind(component, view, R.layout.layout_shop);
  }
}
