/*
 * Exposes the fourteen views of diag_layout_obd_environment_main (image views, text views, a
 * RecyclerView and a ViewPager) as public final fields, and provides the ways to get a binding for
 * that layout. The concrete subclass finds each view by id and passes them to the protected
 * constructor in alphabetical field order. The static inflate overloads go through inflateInternal
 * and the bind overloads through the base bind, both with this layout id. Overloads that take no
 * component use the default component.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of diag_layout_obd_environment_main.
 */
public abstract class DiagLayoutObdEnvironmentMainBinding extends ViewDataBinding {

  /**
   * Each iv field pairs with the tv field of the same suffix, and the subclass maps each pair to
   * adjacent slots, for example iv_dtc to 5 and tv_dtc to 6.
   */
  @NonNull
  public final android.widget.ImageView ivDtc;

  @NonNull
  public final android.widget.ImageView ivFreeze;

  @NonNull
  public final android.widget.ImageView ivIupr;

  @NonNull
  public final android.widget.ImageView ivReadyStatus;

  @NonNull
  public final android.widget.ImageView ivVehicleInfo;

  /**
   * The binding sets no adapter or content on this view or on viewPager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFunction;

  /**
   * tvClearDtc and tvReport are the last two mapped views, in slots 13 and 14.
   */
  @NonNull
  public final android.widget.TextView tvClearDtc;

  @NonNull
  public final android.widget.TextView tvDtc;

  @NonNull
  public final android.widget.TextView tvFreeze;

  @NonNull
  public final android.widget.TextView tvIupr;

  @NonNull
  public final android.widget.TextView tvReadyStatus;

  @NonNull
  public final android.widget.TextView tvReport;

  @NonNull
  public final android.widget.TextView tvVehicleInfo;

  /**
   * Comes from view_pager, in slot 11.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Parameters are in alphabetical order of field name and must match the subclass's casts. Where
   * neighbouring slots differ in type, a mismatch fails with ClassCastException at construction.
   * Two swapped TextViews would not fail and would bind the wrong views.
   */
  protected DiagLayoutObdEnvironmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivDtc
      , android.widget.ImageView ivFreeze
      , android.widget.ImageView ivIupr
      , android.widget.ImageView ivReadyStatus
      , android.widget.ImageView ivVehicleInfo
      , androidx.recyclerview.widget.RecyclerView rvFunction
      , android.widget.TextView tvClearDtc
      , android.widget.TextView tvDtc
      , android.widget.TextView tvFreeze
      , android.widget.TextView tvIupr
      , android.widget.TextView tvReadyStatus
      , android.widget.TextView tvReport
      , android.widget.TextView tvVehicleInfo
      , androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDtc = ivDtc;
    this.ivFreeze = ivFreeze;
    this.ivIupr = ivIupr;
    this.ivReadyStatus = ivReadyStatus;
    this.ivVehicleInfo = ivVehicleInfo;
    this.rvFunction = rvFunction;
    this.tvClearDtc = tvClearDtc;
    this.tvDtc = tvDtc;
    this.tvFreeze = tvFreeze;
    this.tvIupr = tvIupr;
    this.tvReadyStatus = tvReadyStatus;
    this.tvReport = tvReport;
    this.tvVehicleInfo = tvVehicleInfo;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DiagLayoutObdEnvironmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagLayoutObdEnvironmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaches it to root when attachToRoot is true, and returns its binding.
    return ViewDataBinding.<DiagLayoutObdEnvironmentMainBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_layout_obd_environment_main, root, attachToRoot, component);
  }

  @NonNull
  public static DiagLayoutObdEnvironmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagLayoutObdEnvironmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached.
    return ViewDataBinding.<DiagLayoutObdEnvironmentMainBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_layout_obd_environment_main, null, false, component);
  }

  public static DiagLayoutObdEnvironmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagLayoutObdEnvironmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (DiagLayoutObdEnvironmentMainBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_layout_obd_environment_main);
  }
}
