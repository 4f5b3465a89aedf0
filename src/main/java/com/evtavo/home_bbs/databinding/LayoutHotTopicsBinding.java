/*
 * Gives typed access to the one id-mapped view of R.layout.layout_hot_topics, a RecyclerView. The
 * inflate overloads build the tree from the layout resource, and the bind overloads wrap an
 * existing one. Each passes through ViewDataBinding, and the result is cast to this type. The
 * concrete subclass assigns rv once through the protected constructor.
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
 * Binding for layout_hot_topics; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutHotTopicsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * rv is the only view parameter, and it is filled from slot 1 of the subclass's array.
   */
  protected LayoutHotTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static LayoutHotTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component. When attachToParent is false, the parent only supplies
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHotTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutHotTopicsBinding>inflateInternal(inflater, R.layout.layout_hot_topics, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutHotTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHotTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached.
    return ViewDataBinding.<LayoutHotTopicsBinding>inflateInternal(inflater, R.layout.layout_hot_topics, null, false, component);
  }

  public static LayoutHotTopicsBinding bind(@NonNull View view) {
    // Wraps an already inflated layout_hot_topics view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHotTopicsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind returns a binding for R.layout.layout_hot_topics.
    return (LayoutHotTopicsBinding)bind(component, view, R.layout.layout_hot_topics);
  }
}
