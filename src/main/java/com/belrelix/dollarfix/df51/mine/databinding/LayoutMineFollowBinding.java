/*
 * Exposes the follow layout's search field, refresh container, two RecyclerViews, two StateLayouts
 * and a text label as typed, non-null fields. Instances come only from the static factories:
 * inflate variants run inflateInternal with layout_mine_follow, and bind adopts an existing view.
 * Overloads without a component fall back to DataBindingUtil's default component and delegate to
 * the Object-typed forms. Each field is assigned exactly once, in the constructor, so the set of
 * exposed views is fixed for the life of the binding.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutMineFollowBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchInfo;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  /**
   * This and rvFollowing1 are separate views of the same type. Subclasses must cast them from
   * different slots, or both fields would point at one list.
   */
  @NonNull
  public final RecyclerView rvFollowing;

  @NonNull
  public final RecyclerView rvFollowing1;

  /**
   * slLayoutFollowing is a second, distinct StateLayout, so code handling states must pick the
   * field that matches the list it means.
   */
  @NonNull
  public final StateLayout slLayout;

  @NonNull
  public final StateLayout slLayoutFollowing;

  @NonNull
  public final TextView tvRecommendedText;

  /**
   * Parameters arrive in field-name order. A subclass must pass its slot casts in exactly this
   * sequence, because two RecyclerViews and two StateLayouts share types, and a mix-up there
   * compiles and runs without error.
   */
  protected LayoutMineFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearchInfo, SmartRefreshLayout rlRefresh, RecyclerView rvFollowing, RecyclerView rvFollowing1, StateLayout slLayout, StateLayout slLayoutFollowing, TextView tvRecommendedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchInfo = etSearchInfo;
    this.rlRefresh = rlRefresh;
    this.rvFollowing = rvFollowing;
    this.rvFollowing1 = rvFollowing1;
    this.slLayout = slLayout;
    this.slLayoutFollowing = slLayoutFollowing;
    this.tvRecommendedText = tvRecommendedText;
  }

  @NonNull
  public static LayoutMineFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMineFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the common end point of both three-argument paths. The layout id fixes which XML is
    // inflated, whatever the caller passes.
    return ViewDataBinding.<LayoutMineFollowBinding>inflateInternal(inflater, R.layout.layout_mine_follow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMineFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with a null parent and attachToRoot false, so the caller owns attaching
    // the returned root.
    return ViewDataBinding.<LayoutMineFollowBinding>inflateInternal(inflater, R.layout.layout_mine_follow, null, false, component);
  }

  public static LayoutMineFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutMineFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from layout_mine_follow.
    return (LayoutMineFollowBinding)bind(component, view, R.layout.layout_mine_follow);
  }
}
