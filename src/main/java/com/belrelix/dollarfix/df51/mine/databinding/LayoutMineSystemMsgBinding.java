/*
 * Base type for the binding of layout_mine_system_msg, exposing its refresh container, list and
 * state views as final fields that a subclass fills from the inflated tree. Static inflate and
 * bind methods produce an instance either by inflating the layout or by wrapping an already
 * inflated root view.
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
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutMineSystemMsgBinding extends ViewDataBinding {
  /**
   * Final, so set only by the constructor from the inflated tree and never reassigned afterwards.
   */
  public final SmartRefreshLayout rlRefresh;

  public final RecyclerView rvList;

  public final StateLayout slLayout;

  /**
   * _localFieldCount is the number of observed fields the base binding tracks; the subclass passes
   * 0.
   */
  protected LayoutMineSystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout rlRefresh, RecyclerView rvList, StateLayout slLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
    this.slLayout = slLayout;
  }

  /**
   * Uses the default component set through DataBindingUtil, if any. When attachToRoot is true the
   * inflated layout is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutMineSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMineSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineSystemMsgBinding>inflateInternal(inflater, R.layout.layout_mine_system_msg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root to a view
   * tree.
   */
  @NonNull
  public static LayoutMineSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMineSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMineSystemMsgBinding>inflateInternal(inflater, R.layout.layout_mine_system_msg, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_mine_system_msg instead of inflating a new one,
   * using the default component.
   */
  public static LayoutMineSystemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutMineSystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMineSystemMsgBinding)bind(component, view, R.layout.layout_mine_system_msg);
  }
}
