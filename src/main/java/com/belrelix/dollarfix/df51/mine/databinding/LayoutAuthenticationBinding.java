/*
 * Holds typed references to every identified view of layout_authentication and offers static
 * methods that either inflate that layout or wrap a view already inflated from it. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_authentication, so the layout resource is named in exactly three call sites. The
 * view fields are final and set once by the protected constructor, which a concrete subclass calls
 * with views it found by id in the inflated tree. Callers then read the fields directly instead of
 * looking views up again.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutAuthenticationBinding extends ViewDataBinding {
  /**
   * Fields are ordered alphabetically by name, not by their position in the layout, and the
   * constructor takes its parameters in the same order. A new view must be inserted at the
   * matching place in both lists.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnNoVin;

  @NonNull
  public final EditText etMakeName;

  @NonNull
  public final EditText etModelName;

  @NonNull
  public final EditText etVinName;

  @NonNull
  public final EditText etYearName;

  @NonNull
  public final ImageView ivScanVin;

  @NonNull
  public final ImageView ivUploadVehicle;

  @NonNull
  public final LinearLayout llAuthentication;

  @NonNull
  public final LinearLayout llAuthenticationResult;

  @NonNull
  public final LinearLayout llClickAdd;

  @NonNull
  public final LinearLayout llSelectMake;

  @NonNull
  public final NestedScrollView nslAuthentication;

  @NonNull
  public final LinearLayout rlAuthentication;

  @NonNull
  public final TextView tvAuthenticationDesc;

  @NonNull
  public final TextView tvAuthenticationTitle;

  @NonNull
  public final TextView tvMakeTitle;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVehicleDesc;

  @NonNull
  public final TextView tvVehicleTitle;

  @NonNull
  public final TextView tvVinTitle;

  @NonNull
  public final TextView tvYearTitle;

  @NonNull
  public final View viewMakeLine;

  @NonNull
  public final View viewModelLine;

  @NonNull
  public final View viewVinLine;

  @NonNull
  public final View viewYearLine;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The arguments are
   * positional, and many of them share a type, so swapping two TextViews or two LinearLayouts
   * still compiles and silently wires the wrong view to a field.
   */
  protected LayoutAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, TextView btnNoVin, EditText etMakeName, EditText etModelName, EditText etVinName, EditText etYearName, ImageView ivScanVin, ImageView ivUploadVehicle, LinearLayout llAuthentication, LinearLayout llAuthenticationResult, LinearLayout llClickAdd, LinearLayout llSelectMake, NestedScrollView nslAuthentication, LinearLayout rlAuthentication, TextView tvAuthenticationDesc, TextView tvAuthenticationTitle, TextView tvMakeTitle, TextView tvModelTitle, TextView tvRetry, TextView tvTips, TextView tvVehicleDesc, TextView tvVehicleTitle, TextView tvVinTitle, TextView tvYearTitle, View viewMakeLine, View viewModelLine, View viewVinLine, View viewYearLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnNoVin = btnNoVin;
    this.etMakeName = etMakeName;
    this.etModelName = etModelName;
    this.etVinName = etVinName;
    this.etYearName = etYearName;
    this.ivScanVin = ivScanVin;
    this.ivUploadVehicle = ivUploadVehicle;
    this.llAuthentication = llAuthentication;
    this.llAuthenticationResult = llAuthenticationResult;
    this.llClickAdd = llClickAdd;
    this.llSelectMake = llSelectMake;
    this.nslAuthentication = nslAuthentication;
    this.rlAuthentication = rlAuthentication;
    this.tvAuthenticationDesc = tvAuthenticationDesc;
    this.tvAuthenticationTitle = tvAuthenticationTitle;
    this.tvMakeTitle = tvMakeTitle;
    this.tvModelTitle = tvModelTitle;
    this.tvRetry = tvRetry;
    this.tvTips = tvTips;
    this.tvVehicleDesc = tvVehicleDesc;
    this.tvVehicleTitle = tvVehicleTitle;
    this.tvVinTitle = tvVinTitle;
    this.tvYearTitle = tvYearTitle;
    this.viewMakeLine = viewMakeLine;
    this.viewModelLine = viewModelLine;
    this.viewVinLine = viewVinLine;
    this.viewYearLine = viewYearLine;
  }

  @NonNull
  public static LayoutAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component from DataBindingUtil. With attachToRoot true,
    // the new view is added to root. With false, root only provides layout parameters, following
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding for its root, typed by
    // the explicit generic argument.
    return ViewDataBinding.<LayoutAuthenticationBinding>inflateInternal(inflater, R.layout.layout_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting view has no parent, because the delegate passes a null root and attachToRoot
    // false. It gets no parent layout parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same path as the four-argument overload, with the parent fixed to null and
    // attachment turned off.
    return ViewDataBinding.<LayoutAuthenticationBinding>inflateInternal(inflater, R.layout.layout_authentication, null, false, component);
  }

  public static LayoutAuthenticationBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one. The view is expected to be the root
    // of layout_authentication.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this view and layout id is a
    // LayoutAuthenticationBinding.
    return (LayoutAuthenticationBinding)bind(component, view, R.layout.layout_authentication);
  }
}
