/*
 * Creates or wraps the view tree of diag_item_scan_result_finish and returns it as this binding
 * type. inflate leads to ViewDataBinding.inflateInternal with this layout's id, bind leads to
 * ViewDataBinding.bind, and the overloads without a component use DataBindingUtil's default. No
 * views or variables are stored, so the root is all a binding offers.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.tt.diagnosebases.R;

/**
 * Binding for diag_item_scan_result_finish; no view of it is bound by id, so callers reach its views through getRoot().
 */
public abstract class DiagItemScanResultFinishBinding extends ViewDataBinding {

  /**
   * Passes the root and observed field count up to ViewDataBinding; the subclass here gives zero.
   */
  protected DiagItemScanResultFinishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the tree to root; false only uses root for layout params.
   */
  @NonNull
  public static DiagItemScanResultFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagItemScanResultFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagItemScanResultFinishBinding>inflateInternal(inflater, R.layout.diag_item_scan_result_finish, root, attachToRoot, component);
  }

  /**
   * Nothing is attached, since no parent is passed and attachToRoot is false.
   */
  @NonNull
  public static DiagItemScanResultFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagItemScanResultFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiagItemScanResultFinishBinding>inflateInternal(inflater, R.layout.diag_item_scan_result_finish, null, false, component);
  }

  /**
   * Wraps an already inflated view; the component form casts the bind result to this type.
   */
  public static DiagItemScanResultFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagItemScanResultFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DiagItemScanResultFinishBinding)bind(component, view, R.layout.diag_item_scan_result_finish);
  }
}
