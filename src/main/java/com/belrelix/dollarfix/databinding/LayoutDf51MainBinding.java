/*
 * Holds typed references to the views of layout_df51_main: a ViewPager, a bar of tab containers,
 * and the icons and labels in them, all exposed as final fields. Every static inflate and bind
 * method passes the layout id to ViewDataBinding, which finds the concrete binding class through
 * the registered mappers. The forms without a component argument use the default component set on
 * DataBindingUtil.
 */
package com.belrelix.dollarfix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrelix.dollarfix.R;

/**
 * Abstract, so instances come only from the concrete subclass that the mapper returns for this
 * layout.
 */
public abstract class LayoutDf51MainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icWarm;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivDiagHome;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlPublish;

  @NonNull
  public final RelativeLayout rlTabCustomer;

  @NonNull
  public final RelativeLayout rlTabDiagHome;

  @NonNull
  public final RelativeLayout rlTabHome;

  @NonNull
  public final RelativeLayout rlTabMine;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDiagHome;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final ViewPager vp;

  /**
   * The subclass passes 0 for _localFieldCount, because it observes no fields.
   */
  protected LayoutDf51MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icWarm,
      ImageView ivCustomer,
      ImageView ivDiagHome,
      ImageView ivHome,
      ImageView ivMine,
      LinearLayout ll,
      RelativeLayout rlPublish,
      RelativeLayout rlTabCustomer,
      RelativeLayout rlTabDiagHome,
      RelativeLayout rlTabHome,
      RelativeLayout rlTabMine,
      TextView tvCustomer,
      TextView tvDiagHome,
      TextView tvHome,
      TextView tvMine,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icWarm = icWarm;
    this.ivCustomer = ivCustomer;
    this.ivDiagHome = ivDiagHome;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ll = ll;
    this.rlPublish = rlPublish;
    this.rlTabCustomer = rlTabCustomer;
    this.rlTabDiagHome = rlTabDiagHome;
    this.rlTabHome = rlTabHome;
    this.rlTabMine = rlTabMine;
    this.tvCustomer = tvCustomer;
    this.tvDiagHome = tvDiagHome;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.vp = vp;
  }

  @NonNull
  public static LayoutDf51MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDf51MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. When it is false, root still
    // supplies the layout params.
    return ViewDataBinding.<LayoutDf51MainBinding>inflateInternal(inflater, R.layout.layout_df51_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDf51MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDf51MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root view has no parent layout params until something adds
    // it.
    return ViewDataBinding.<LayoutDf51MainBinding>inflateInternal(inflater, R.layout.layout_df51_main, null, false, component);
  }

  public static LayoutDf51MainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDf51MainBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated layout_df51_main tree, and the cast relies on the
    // mapper returning this layout's binding for it.
    return (LayoutDf51MainBinding)bind(component, view, R.layout.layout_df51_main);
  }
}
