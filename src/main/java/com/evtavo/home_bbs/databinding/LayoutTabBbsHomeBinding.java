/*
 * Exposes three views of layout_tab_bbs_home as typed fields: ivMine, ivSearch (both ImageView)
 * and vp (a ViewPager). The static inflate and bind methods obtain an instance from
 * ViewDataBinding, which creates the concrete subclass for R.layout.layout_tab_bbs_home, so the
 * constructor is only reached through that path. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

/**
 * Binding for layout_tab_bbs_home; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutTabBbsHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ViewPager vp;

  /**
   * The argument order is the order the subclass passes bindings[1..3]; _localFieldCount is 0 for
   * this layout.
   */
  protected LayoutTabBbsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMine, ImageView ivSearch, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMine = ivMine;
    this.ivSearch = ivSearch;
    this.vp = vp;
  }

  @NonNull
  public static LayoutTabBbsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the root is added to parent. A non-null parent is still used
    // for layout params when it is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabBbsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutTabBbsHomeBinding>inflateInternal(inflater, R.layout.layout_tab_bbs_home, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutTabBbsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabBbsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTabBbsHomeBinding>inflateInternal(inflater, R.layout.layout_tab_bbs_home, null, false, component);
  }

  public static LayoutTabBbsHomeBinding bind(@NonNull View view) {
    // Wraps an existing root of layout_tab_bbs_home instead of inflating; the layout id identifies
    // which binding to create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabBbsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, so the result is cast to this class.
    return (LayoutTabBbsHomeBinding)bind(component, view, R.layout.layout_tab_bbs_home);
  }
}
