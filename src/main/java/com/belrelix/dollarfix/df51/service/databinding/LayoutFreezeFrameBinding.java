/*
 * Gives typed inflate and bind entry points for layout_freeze_frame. This layout has no id'd
 * views, so the binding holds no view fields. All overloads resolve through ViewDataBinding with
 * R.layout.layout_freeze_frame, and the shorter forms supply DataBindingUtil's default component.
 * The root is kept only inside LayoutFreezeFrameBindingImpl.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.service.R;

public abstract class LayoutFreezeFrameBinding extends ViewDataBinding {
  /**
   * LayoutFreezeFrameBindingImpl passes 0 for _localFieldCount because nothing is observed.
   */
  protected LayoutFreezeFrameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFreezeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that every path reaches the same four-argument method.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFreezeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFreezeFrameBinding>inflateInternal(inflater, R.layout.layout_freeze_frame, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFreezeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFreezeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<LayoutFreezeFrameBinding>inflateInternal(inflater, R.layout.layout_freeze_frame, null, false, component);
  }

  public static LayoutFreezeFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFreezeFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout_freeze_frame, so the cast holds only for a view inflated from
    // that layout.
    return (LayoutFreezeFrameBinding)bind(component, view, R.layout.layout_freeze_frame);
  }
}
