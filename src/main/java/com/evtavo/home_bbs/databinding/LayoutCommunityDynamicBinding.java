/*
 * Gives layout_community_dynamic a typed binding with three views as final fields: the
 * LinearLayout llPush, a refresh container and the RecyclerView rlvNewest. It also offers inflate
 * and bind entry points. The concrete subclass finds the views during its construction and passes
 * them to the protected constructor. Component-free overloads use DataBindingUtil's default
 * component; the others pass R.layout.layout_community_dynamic to inflateInternal or the base
 * bind.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

/**
 * Binding for layout_community_dynamic; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutCommunityDynamicBinding extends ViewDataBinding {
  /**
   * Typed as a plain LinearLayout, so only LinearLayout and View methods are available on it
   * without a cast.
   */
  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rlvNewest;

  /**
   * Parameter order must stay in step with the order in which the subclass casts slots 1 to 3.
   */
  protected LayoutCommunityDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPush, SmartRefreshLayout rlRefresh, RecyclerView rlvNewest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPush = llPush;
    this.rlRefresh = rlRefresh;
    this.rlvNewest = rlvNewest;
  }

  @NonNull
  public static LayoutCommunityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent; false only borrows parent's layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommunityDynamicBinding>inflateInternal(inflater, R.layout.layout_community_dynamic, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCommunityDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommunityDynamicBinding>inflateInternal(inflater, R.layout.layout_community_dynamic, null, false, component);
  }

  public static LayoutCommunityDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommunityDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_community_dynamic for the cast to hold.
    return (LayoutCommunityDynamicBinding)bind(component, view, R.layout.layout_community_dynamic);
  }
}
