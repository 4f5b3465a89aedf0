/*
 * Abstract data-binding holder for the base_center_tip layout, exposing its two buttons, scroll
 * view and message text as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.base_center_tip, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evtavo.baisc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.baisc.R;

/**
 * ViewDataBinding for base_center_tip
 */
public abstract class BaseCenterTipBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvMessageTips;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the four views must already have been found
   * under _root before this runs.
   */
  protected BaseCenterTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, ScrollView scrollView, TextView tvMessageTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.scrollView = scrollView;
    this.tvMessageTips = tvMessageTips;
  }

  @NonNull
  public static BaseCenterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCenterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseCenterTipBinding>inflateInternal(inflater, R.layout.base_center_tip, root, attachToRoot, component);
  }

  @NonNull
  public static BaseCenterTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCenterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that gets no layout params from
    // a parent.
    return ViewDataBinding.<BaseCenterTipBinding>inflateInternal(inflater, R.layout.base_center_tip, null, false, component);
  }

  public static BaseCenterTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseCenterTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding result, which is looked up for
    // R.layout.base_center_tip.
    return (BaseCenterTipBinding)bind(component, view, R.layout.base_center_tip);
  }
}
