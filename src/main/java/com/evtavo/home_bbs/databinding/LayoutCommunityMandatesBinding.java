/*
 * Gives callers typed ways to get the binding for layout_community_mandates. The inflate overloads
 * build the view tree from that resource, and the bind overloads wrap a root that already exists.
 * Overloads without a component fill in DataBindingUtil's default component and forward to their
 * deprecated twins, which alone name the layout id and call into ViewDataBinding.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

/**
 * Binding for layout_community_mandates; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutCommunityMandatesBinding extends ViewDataBinding {
  /**
   * No view fields are taken, so the root is the only view this binding reaches.
   */
  protected LayoutCommunityMandatesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCommunityMandatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunityMandatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the new root is added to parent; a non-null parent also supplies
    // layout params, and a null parent leaves the root detached.
    return ViewDataBinding.<LayoutCommunityMandatesBinding>inflateInternal(inflater, R.layout.layout_community_mandates, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCommunityMandatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunityMandatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root is never attached and gets no container layout params.
    return ViewDataBinding.<LayoutCommunityMandatesBinding>inflateInternal(inflater, R.layout.layout_community_mandates, null, false, component);
  }

  public static LayoutCommunityMandatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommunityMandatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of layout_community_mandates; the cast assumes the binding found
    // for it is this type.
    return (LayoutCommunityMandatesBinding)bind(component, view, R.layout.layout_community_mandates);
  }
}
