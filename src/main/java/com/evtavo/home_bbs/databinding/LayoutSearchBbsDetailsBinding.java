/*
 * Gives typed access to the five id-bearing views of layout_search_bbs_details: an EditText, two
 * ImageViews, a TextView and a ViewPager. Every static inflate and bind entry point ends in
 * ViewDataBinding, which builds the concrete subclass and passes the views it looked up to the
 * protected constructor, so callers never construct this type directly. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

/**
 * Binding for layout_search_bbs_details; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutSearchBbsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vp;

  /**
   * Receives views the subclass has already found and cast. _localFieldCount is the number of
   * observable fields the binding watches, and the subclass passes 0 for this layout.
   */
  protected LayoutSearchBbsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearchInfo, ImageView ivBack, ImageView ivClean, TextView tvSearch, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchInfo = etSearchInfo;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.tvSearch = tvSearch;
    this.vp = vp;
  }

  @NonNull
  public static LayoutSearchBbsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent. A non-null parent still
    // supplies layout params when the root is not attached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchBbsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchBbsDetailsBinding>inflateInternal(inflater, R.layout.layout_search_bbs_details, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutSearchBbsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container, so the
    // caller must add it to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchBbsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchBbsDetailsBinding>inflateInternal(inflater, R.layout.layout_search_bbs_details, null, false, component);
  }

  public static LayoutSearchBbsDetailsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from layout_search_bbs_details instead of inflating a
    // new one, so the view must be the root of that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchBbsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view. The cast is
    // needed because that lookup returns the base ViewDataBinding type.
    return (LayoutSearchBbsDetailsBinding)bind(component, view, R.layout.layout_search_bbs_details);
  }
}
