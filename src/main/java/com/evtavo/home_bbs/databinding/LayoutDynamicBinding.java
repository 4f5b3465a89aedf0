/*
 * Gives typed access to twelve views of R.layout.layout_dynamic: two RecyclerViews, two
 * SmartRefreshLayouts, and image, text and container views. The static inflate overloads build the
 * tree from the layout resource, and the bind overloads wrap a tree that already exists. Both
 * paths go through ViewDataBinding, and the result is cast to this type. The concrete subclass
 * fills every final field once through the protected constructor, and none is reassigned
 * afterwards.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

/**
 * Binding for layout_dynamic; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProgressBg;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final RelativeLayout rlPostStates;

  @NonNull
  public final RelativeLayout rlTopic;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final SmartRefreshLayout smRl;

  @NonNull
  public final SmartRefreshLayout smRlRecommend;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvViews;

  /**
   * The view parameters must arrive in this order, which is the order the subclass's casts use.
   * Swapping two of the same type, such as rv and rvRecommend or smRl and smRlRecommend, still
   * compiles but binds the wrong view to each field.
   */
  protected LayoutDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProgressBg, LinearLayout llDynamic, RelativeLayout rlPostStates, RelativeLayout rlTopic, RecyclerView rv, RecyclerView rvRecommend, SmartRefreshLayout smRl, SmartRefreshLayout smRlRecommend, TextView tvPost, TextView tvProgress, TextView tvTopicName, TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProgressBg = ivProgressBg;
    this.llDynamic = llDynamic;
    this.rlPostStates = rlPostStates;
    this.rlTopic = rlTopic;
    this.rv = rv;
    this.rvRecommend = rvRecommend;
    this.smRl = smRl;
    this.smRlRecommend = smRlRecommend;
    this.tvPost = tvPost;
    this.tvProgress = tvProgress;
    this.tvTopicName = tvTopicName;
    this.tvViews = tvViews;
  }

  /**
   * Supplies DataBindingUtil's default component. When attachToParent is false, the parent only
   * supplies layout parameters for the root and the view is returned unattached.
   */
  @NonNull
  public static LayoutDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutDynamicBinding>inflateInternal(inflater, R.layout.layout_dynamic, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container until the caller adds the view somewhere.
   */
  @NonNull
  public static LayoutDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDynamicBinding>inflateInternal(inflater, R.layout.layout_dynamic, null, false, component);
  }

  /**
   * Wraps a view that already holds layout_dynamic, such as one inflated by a plain
   * LayoutInflater, using the default component.
   */
  public static LayoutDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind returns a binding for R.layout.layout_dynamic.
    return (LayoutDynamicBinding)bind(component, view, R.layout.layout_dynamic);
  }
}
