/*
 * Declares the typed, data-binding holder for layout_dash_board_item, exposing an empty TextView
 * and an rv RecyclerView that a subclass fills in. The inflate overloads inflate
 * R.layout.layout_dash_board_item through ViewDataBinding.inflateInternal. The bind overloads look
 * up the binding for an existing view through ViewDataBinding.bind. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent.
 */
package com.belrelix.dollarfix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelix.dollarfix.dashboard.R;

public abstract class LayoutDashBoardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass supplies both child views from its slot array. _localFieldCount tells
   * ViewDataBinding how many observable fields it tracks.
   */
  protected LayoutDashBoardItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView empty, @NonNull RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.rv = rv;
  }

  @NonNull
  public static LayoutDashBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the shared default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding registered for this layout ID.
    return ViewDataBinding.<LayoutDashBoardItemBinding>inflateInternal(inflater, R.layout.layout_dash_board_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDashBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and has no parent layout params.
    return ViewDataBinding.<LayoutDashBoardItemBinding>inflateInternal(inflater, R.layout.layout_dash_board_item, null, false, component);
  }

  @NonNull
  public static LayoutDashBoardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashBoardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout is a LayoutDashBoardItemBinding.
    return (LayoutDashBoardItemBinding)bind(component, view, R.layout.layout_dash_board_item);
  }
}
