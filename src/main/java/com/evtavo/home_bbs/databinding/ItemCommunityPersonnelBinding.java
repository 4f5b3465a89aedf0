/*
 * Offers three ways to get a binding for item_community_personnel: inflate under a parent, inflate
 * on its own, or bind a view that exists already. The non-deprecated overloads add the default
 * DataBindingComponent and pass control to their deprecated twins. Those twins send the layout id
 * to ViewDataBinding's inflateInternal or bind, and the data binding runtime decides the concrete
 * class.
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
 * Binding for item_community_personnel; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class ItemCommunityPersonnelBinding extends ViewDataBinding {
  /**
   * Holds the count of observable fields the subclass tracks; the implementation passes 0.
   */
  protected ItemCommunityPersonnelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCommunityPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only determines the root's LayoutParams.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is what ties this class to item_community_personnel, so it must match the XML.
    return ViewDataBinding.<ItemCommunityPersonnelBinding>inflateInternal(inflater, R.layout.item_community_personnel, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCommunityPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Having no parent, the root's layout_ attributes are not turned into LayoutParams.
    return ViewDataBinding.<ItemCommunityPersonnelBinding>inflateInternal(inflater, R.layout.item_community_personnel, null, false, component);
  }

  /**
   * Binds a view that was inflated without data binding.
   */
  public static ItemCommunityPersonnelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityPersonnelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (ItemCommunityPersonnelBinding)bind(component, view, R.layout.item_community_personnel);
  }
}
