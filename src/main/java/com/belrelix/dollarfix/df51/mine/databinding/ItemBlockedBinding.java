/*
 * Declares the data-binding base type for the item_blocked layout. It holds three final view
 * fields set by a subclass constructor, and static inflate and bind factories that go through
 * ViewDataBinding with this layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so the short forms match the deprecated ones called with
 * the default component.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class ItemBlockedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnblock;

  /**
   * Subclasses supply the views taken from the layout. The first three arguments are forwarded to
   * ViewDataBinding unchanged.
   */
  protected ItemBlockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName, TextView tvUnblock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvUnblock = tvUnblock;
  }

  @NonNull
  public static ItemBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the layout id together with root and attachToRoot exactly as passed
    // in.
    return ViewDataBinding.<ItemBlockedBinding>inflateInternal(inflater, R.layout.item_blocked, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to the unattached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so getRoot() must be added to a container by
    // the caller.
    return ViewDataBinding.<ItemBlockedBinding>inflateInternal(inflater, R.layout.item_blocked, null, false, component);
  }

  public static ItemBlockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemBlockedBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind receives the layout id the view should come from, and its result is
    // cast to this type.
    return (ItemBlockedBinding)bind(component, view, R.layout.item_blocked);
  }
}
