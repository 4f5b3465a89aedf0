/*
 * Holds typed references to the two id-bearing views of layout_mine_dynamic_list, a RecyclerView
 * and a SmartRefreshLayout, and provides static ways to inflate that layout or bind to an already
 * inflated root. Overloads without a component supply DataBindingUtil's default one, and the
 * others pass R.layout.layout_mine_dynamic_list to ViewDataBinding.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelix.dollarfix.df51.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutMineDynamicListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smRl;

  /**
   * Hands the root and local field count to ViewDataBinding, then stores rv and smRl in the order
   * given. The fields are final, so they stay fixed for the binding's whole life.
   */
  protected LayoutMineDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout smRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smRl = smRl;
  }

  @NonNull
  public static LayoutMineDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineDynamicListBinding>inflateInternal(inflater, R.layout.layout_mine_dynamic_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach, so the caller must add the returned root.
   */
  @NonNull
  public static LayoutMineDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMineDynamicListBinding>inflateInternal(inflater, R.layout.layout_mine_dynamic_list, null, false, component);
  }

  public static LayoutMineDynamicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineDynamicListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a layout_mine_dynamic_list tree and casts the shared result to this
    // type.
    return (LayoutMineDynamicListBinding)bind(component, view, R.layout.layout_mine_dynamic_list);
  }
}
