/*
 * Exposes two views of layout_tab_follow as typed fields: the RecyclerView rv and the
 * SmartRefreshLayout smRl. The static inflate and bind methods go through ViewDataBinding, which
 * creates the concrete subclass for R.layout.layout_tab_follow and passes both views to the
 * protected constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
 * Binding for layout_tab_follow; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutTabFollowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smRl;

  /**
   * Arguments arrive in the order the subclass reads bindings[1] and bindings[2]; _localFieldCount
   * is 0 for this layout.
   */
  protected LayoutTabFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, SmartRefreshLayout smRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smRl = smRl;
  }

  @NonNull
  public static LayoutTabFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, a non-null parent is used only for the root's layout params
    // and the root is not added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutTabFollowBinding>inflateInternal(inflater, R.layout.layout_tab_follow, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutTabFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must place the returned root in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTabFollowBinding>inflateInternal(inflater, R.layout.layout_tab_follow, null, false, component);
  }

  public static LayoutTabFollowBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_tab_follow, since that layout id decides
    // which binding is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for the layout id down to this class.
    return (LayoutTabFollowBinding)bind(component, view, R.layout.layout_tab_follow);
  }
}
