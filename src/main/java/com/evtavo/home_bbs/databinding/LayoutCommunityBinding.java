/*
 * Holds the refresh container and the RecyclerView of layout_community as final fields, and
 * supplies typed inflate and bind entry points for that layout. The concrete subclass resolves
 * both views during construction and passes them to the protected constructor. Every inflate
 * overload ends in inflateInternal with R.layout.layout_community, and every bind overload ends in
 * the base bind.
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
 * Binding for layout_community; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutCommunityBinding extends ViewDataBinding {
  /**
   * Filled from the view with ID rl_refresh and typed as
   * com.scwang.smart.refresh.layout.SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * rlRefresh and rv arrive from mapped slots 1 and 2; keep the parameter order in step with the
   * subclass's casts.
   */
  protected LayoutCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout rlRefresh, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRefresh = rlRefresh;
    this.rv = rv;
  }

  @NonNull
  public static LayoutCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommunityBinding>inflateInternal(inflater, R.layout.layout_community, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the overload it reaches inflates with no parent and
    // does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommunityBinding>inflateInternal(inflater, R.layout.layout_community, null, false, component);
  }

  public static LayoutCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommunityBinding)bind(component, view, R.layout.layout_community);
  }
}
