/*
 * Abstract binding for the activity_fca layout that exposes its seven views as final fields and
 * offers static factories to create it. The inflate overloads that take no component fill in
 * DataBindingUtil's default component and hand off to the deprecated overloads. Those call
 * inflateInternal with R.layout.activity_fca. The bind methods go through ViewDataBinding's bind
 * with the same layout id, so every factory produces a binding for this one layout.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class ActivityFcaBinding extends ViewDataBinding {
  @NonNull
  public final TextView btGetTime;

  @NonNull
  public final RelativeLayout rlBuyAddress;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in views already located in the inflated tree, and the local field count goes
   * straight to ViewDataBinding. The fields are final, so each view reference is fixed for the
   * life of the binding.
   */
  protected ActivityFcaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btGetTime, RelativeLayout rlBuyAddress, TextView tvBuyNow, TextView tvSn,
      TextView tvState, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGetTime = btGetTime;
    this.rlBuyAddress = rlBuyAddress;
    this.tvBuyNow = tvBuyNow;
    this.tvSn = tvSn;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityFcaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in here; the parent and attach choice pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFcaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFcaBinding>inflateInternal(inflater, R.layout.activity_fca, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFcaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFcaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false inflates the layout detached, so the caller must add
    // the returned root to a view hierarchy itself.
    return ViewDataBinding.<ActivityFcaBinding>inflateInternal(inflater, R.layout.activity_fca, null, false, component);
  }

  public static ActivityFcaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFcaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding's bind returns for this layout id being
    // an ActivityFcaBinding.
    return (ActivityFcaBinding)bind(component, view, R.layout.activity_fca);
  }
}
