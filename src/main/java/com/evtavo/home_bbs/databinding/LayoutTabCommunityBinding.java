/*
 * Exposes two views of layout_tab_community as typed fields: the LinearLayout llIndicatorCommunity
 * and the ViewPager vp. Instances come only from the static inflate and bind methods, which ask
 * ViewDataBinding to create the concrete subclass for R.layout.layout_tab_community and fill these
 * fields through the protected constructor. Calls without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

/**
 * Binding for layout_tab_community; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutTabCommunityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIndicatorCommunity;

  @NonNull
  public final ViewPager vp;

  /**
   * Takes the views in the order the subclass pulls them from its bindings array; _localFieldCount
   * is 0 here.
   */
  protected LayoutTabCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llIndicatorCommunity, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIndicatorCommunity = llIndicatorCommunity;
    this.vp = vp;
  }

  @NonNull
  public static LayoutTabCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root joins parent only if attachToParent is true, but a non-null parent also decides its
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutTabCommunityBinding>inflateInternal(inflater, R.layout.layout_tab_community, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutTabCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attaching and no layout params from a container; the caller places the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTabCommunityBinding>inflateInternal(inflater, R.layout.layout_tab_community, null, false, component);
  }

  public static LayoutTabCommunityBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_tab_community, because that layout id
    // selects the binding created for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by bind(component, view, layoutId) to this class.
    return (LayoutTabCommunityBinding)bind(component, view, R.layout.layout_tab_community);
  }
}
