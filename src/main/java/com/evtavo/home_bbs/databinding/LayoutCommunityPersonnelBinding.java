/*
 * Exposes the four named views of layout_community_personnel as final fields and offers typed
 * inflate and bind entry points for it. The constructor receives views already cast by its
 * subclass, in the order of slots 1 to 4 of the mapped bindings array, and stores them unchanged.
 * Overloads without a component supply DataBindingUtil's default one and forward to the deprecated
 * overloads, which pass R.layout.layout_community_personnel to ViewDataBinding.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

/**
 * Binding for layout_community_personnel; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutCommunityPersonnelBinding extends ViewDataBinding {
  /**
   * Set once from the view with id et_search_info, mapped to slot 1.
   */
  @NonNull
  public final EditText etSearchInfo;

  /**
   * Set once from the view with id rl_refresh, slot 2.
   */
  @NonNull
  public final SmartRefreshLayout rlRefresh;

  /**
   * Set once from the view with id rv_list, slot 3.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Set once from the view with id sl_layout, slot 4.
   */
  @NonNull
  public final StateLayout slLayout;

  /**
   * Parameters follow the field names alphabetically, which is also the slot order; each view is
   * stored as received.
   */
  protected LayoutCommunityPersonnelBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearchInfo, SmartRefreshLayout rlRefresh, RecyclerView rvList, StateLayout slLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchInfo = etSearchInfo;
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
    this.slLayout = slLayout;
  }

  @NonNull
  public static LayoutCommunityPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunityPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the new root to parent; a null parent leaves it detached with no
    // container layout params.
    return ViewDataBinding.<LayoutCommunityPersonnelBinding>inflateInternal(inflater, R.layout.layout_community_personnel, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCommunityPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunityPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<LayoutCommunityPersonnelBinding>inflateInternal(inflater, R.layout.layout_community_personnel, null, false, component);
  }

  public static LayoutCommunityPersonnelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommunityPersonnelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of layout_community_personnel, or the cast to this type cannot
    // hold.
    return (LayoutCommunityPersonnelBinding)bind(component, view, R.layout.layout_community_personnel);
  }
}
