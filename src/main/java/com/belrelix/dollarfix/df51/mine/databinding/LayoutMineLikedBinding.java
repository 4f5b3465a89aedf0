/*
 * Exposes the liked list layout's RecyclerView and SmartRefreshLayout as typed, non-null fields.
 * Bindings are obtained only through the static factories. Each inflate variant routes to
 * inflateInternal with layout_mine_liked, either attached to a parent or detached, and bind wraps
 * a view already inflated from that layout. Overloads that omit the component use
 * DataBindingUtil's default component before delegating to the Object-typed forms.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutMineLikedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLiked;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * The parameter order, list first and refresh layout second, is what subclasses must follow when
   * casting their mapped slots.
   */
  protected LayoutMineLikedBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLiked, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLiked = rvLiked;
    this.srl = srl;
  }

  @NonNull
  public static LayoutMineLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root, and root must then be non-null
    // for that to happen.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMineLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineLikedBinding>inflateInternal(inflater, R.layout.layout_mine_liked, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineLikedBinding inflate(@NonNull LayoutInflater inflater) {
    // This path has no parent, so the returned root has no container layout params and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMineLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMineLikedBinding>inflateInternal(inflater, R.layout.layout_mine_liked, null, false, component);
  }

  public static LayoutMineLikedBinding bind(@NonNull View view) {
    // The view is expected to come from layout_mine_liked, and the cast in the overload below
    // relies on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutMineLikedBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMineLikedBinding)bind(component, view, R.layout.layout_mine_liked);
  }
}
