/*
 * Holds typed references to the seven id-bearing views of layout_mine_community: a search EditText
 * with an icon, a SmartRefreshLayout, a StateLayout, two RecyclerViews and a heading text. Static
 * inflate and bind overloads build it. Those without a component argument fill in
 * DataBindingUtil's default component, and the rest pass R.layout.layout_mine_community to
 * ViewDataBinding. All fields are final and are set once by the protected constructor, which the
 * concrete subclass calls with views found in the inflated tree.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelix.dollarfix.df51.mine.R;
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutMineCommunityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchInfo;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rvCommunity;

  @NonNull
  public final RecyclerView rvRecommended;

  @NonNull
  public final StateLayout slLayoutCommunity;

  @NonNull
  public final TextView tvRecommended;

  /**
   * Views are stored in the order given, so a caller passing them positionally must match this
   * parameter list exactly. The root and field count go to ViewDataBinding.
   */
  protected LayoutMineCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchInfo, ImageView ivSearchIcon, SmartRefreshLayout rlRefresh,
      RecyclerView rvCommunity, RecyclerView rvRecommended, StateLayout slLayoutCommunity,
      TextView tvRecommended) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchInfo = etSearchInfo;
    this.ivSearchIcon = ivSearchIcon;
    this.rlRefresh = rlRefresh;
    this.rvCommunity = rvCommunity;
    this.rvRecommended = rvRecommended;
    this.slLayoutCommunity = slLayoutCommunity;
    this.tvRecommended = tvRecommended;
  }

  @NonNull
  public static LayoutMineCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters and attaching is left to the caller.
    return ViewDataBinding.<LayoutMineCommunityBinding>inflateInternal(inflater, R.layout.layout_mine_community, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<LayoutMineCommunityBinding>inflateInternal(inflater, R.layout.layout_mine_community, null, false, component);
  }

  public static LayoutMineCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an already inflated layout_mine_community tree and casts the shared
    // result to this type.
    return (LayoutMineCommunityBinding)bind(component, view, R.layout.layout_mine_community);
  }
}
