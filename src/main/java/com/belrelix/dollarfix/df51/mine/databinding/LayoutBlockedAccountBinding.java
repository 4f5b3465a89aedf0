/*
 * Gives typed, final access to the three identified views of layout_blocked_account: a
 * SmartRefreshLayout, a RecyclerView and a StateLayout. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.layout_blocked_account. Renaming the layout therefore touches
 * three call sites together. A concrete subclass fills the fields once through the protected
 * constructor.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutBlockedAccountBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StateLayout slLayout;

  /**
   * All three parameter types differ, so passing the views in the wrong order does not compile.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected LayoutBlockedAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout rlRefresh, RecyclerView rvList, StateLayout slLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRefresh = rlRefresh;
    this.rvList = rvList;
    this.slLayout = slLayout;
  }

  @NonNull
  public static LayoutBlockedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. With false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutBlockedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns the binding for its root view.
    return ViewDataBinding.<LayoutBlockedAccountBinding>inflateInternal(inflater, R.layout.layout_blocked_account, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBlockedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent: the delegate passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutBlockedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBlockedAccountBinding>inflateInternal(inflater, R.layout.layout_blocked_account, null, false, component);
  }

  public static LayoutBlockedAccountBinding bind(@NonNull View view) {
    // Reuses an existing root view of layout_blocked_account instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutBlockedAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this view and layout id.
    return (LayoutBlockedAccountBinding)bind(component, view, R.layout.layout_blocked_account);
  }
}
