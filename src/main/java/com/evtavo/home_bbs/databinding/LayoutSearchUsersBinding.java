/*
 * Exposes the single RecyclerView of layout_search_users as a typed field. The inflate overloads
 * create a new view tree from that layout, and the bind overloads wrap an existing root; both go
 * through ViewDataBinding, which picks the concrete subclass and supplies the view. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

/**
 * Binding for layout_search_users; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutSearchUsersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Stores the RecyclerView found by the subclass; _localFieldCount is forwarded unchanged and is
   * 0 for this layout.
   */
  protected LayoutSearchUsersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static LayoutSearchUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout params; the root is added to parent only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchUsersBinding>inflateInternal(inflater, R.layout.layout_search_users, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutSearchUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the returned root has no container until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchUsersBinding>inflateInternal(inflater, R.layout.layout_search_users, null, false, component);
  }

  public static LayoutSearchUsersBinding bind(@NonNull View view) {
    // The view must already be the root of a layout_search_users inflation, since the layout id is
    // what selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this type; bind(component, view,
    // layoutId) creates the binding for the given layout id.
    return (LayoutSearchUsersBinding)bind(component, view, R.layout.layout_search_users);
  }
}
