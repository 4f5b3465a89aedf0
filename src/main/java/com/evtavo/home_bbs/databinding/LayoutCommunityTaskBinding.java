/*
 * Exposes the two named views of layout_community_task, a SmartRefreshLayout and a RecyclerView,
 * as final fields, with typed inflate and bind entry points. The constructor stores the views its
 * subclass cast from slots 1 and 2 of the mapped bindings array. Overloads without a component use
 * DataBindingUtil's default one and forward to the deprecated overloads, which pass
 * R.layout.layout_community_task to ViewDataBinding.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

/**
 * Binding for layout_community_task; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutCommunityTaskBinding extends ViewDataBinding {
  /**
   * Set from the view with id rl_refresh, slot 1.
   */
  @NonNull
  public final SmartRefreshLayout rlRefresh;

  /**
   * Set from the view with id rv, slot 2.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Both views are stored as received, in the order of slots 1 and 2.
   */
  protected LayoutCommunityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout rlRefresh, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRefresh = rlRefresh;
    this.rv = rv;
  }

  @NonNull
  public static LayoutCommunityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the new root to parent; a null parent leaves it detached without
    // container layout params.
    return ViewDataBinding.<LayoutCommunityTaskBinding>inflateInternal(inflater, R.layout.layout_community_task, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCommunityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<LayoutCommunityTaskBinding>inflateInternal(inflater, R.layout.layout_community_task, null, false, component);
  }

  public static LayoutCommunityTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommunityTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of layout_community_task, or the cast to this type cannot hold.
    return (LayoutCommunityTaskBinding)bind(component, view, R.layout.layout_community_task);
  }
}
