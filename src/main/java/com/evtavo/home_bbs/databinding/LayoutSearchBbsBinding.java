/*
 * Exposes the search EditText, a FastFlowLayout, three image views, a LinearLayout, two text views
 * and a ViewPager from layout_search_bbs as final typed fields. An instance comes from inflate,
 * which reaches inflateInternal with R.layout.layout_search_bbs, or from bind on a tree inflated
 * elsewhere. Either way the concrete subclass finds the views and passes them to the constructor,
 * so after construction these references never change.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.evtavo.baisc.widget.FastFlowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

/**
 * Binding for layout_search_bbs; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutSearchBbsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchInfo;

  /**
   * FastFlowLayout is from com.evtavo.baisc.widget, not from the Android framework.
   */
  @NonNull
  public final FastFlowLayout flowLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed as the androidx ViewPager, matching the cast in the subclass.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * Stores views in parameter order. The three ImageViews and the two TextViews could be swapped
   * by mistake without a compile error, so the subclass's order must match. The local field count
   * sizes the superclass's observer slots.
   */
  protected LayoutSearchBbsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearchInfo, FastFlowLayout flowLayout, ImageView ivBack, ImageView ivClean, ImageView ivDel, LinearLayout llHistory, TextView tvMore, TextView tvSearch, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchInfo = etSearchInfo;
    this.flowLayout = flowLayout;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.ivDel = ivDel;
    this.llHistory = llHistory;
    this.tvMore = tvMore;
    this.tvSearch = tvSearch;
    this.vp = vp;
  }

  @NonNull
  public static LayoutSearchBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Picks up DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only gives layout parameters, and the caller attaches
    // the root later.
    return ViewDataBinding.<LayoutSearchBbsBinding>inflateInternal(inflater, R.layout.layout_search_bbs, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutSearchBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<LayoutSearchBbsBinding>inflateInternal(inflater, R.layout.layout_search_bbs, null, false, component);
  }

  public static LayoutSearchBbsBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from layout_search_bbs, avoiding a second inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchBbsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for layout_search_bbs is of this type.
    return (LayoutSearchBbsBinding)bind(component, view, R.layout.layout_search_bbs);
  }
}
