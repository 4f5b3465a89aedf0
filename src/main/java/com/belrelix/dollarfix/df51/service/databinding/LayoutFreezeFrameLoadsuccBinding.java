/*
 * Exposes the rvDs RecyclerView and the report TextView of layout_freeze_frame_loadsucc. It also
 * offers inflate and bind entry points that resolve through ViewDataBinding with that layout id.
 * The shorter overloads fill in DataBindingUtil's default component and delegate to the
 * component-taking forms. LayoutFreezeFrameLoadsuccBindingImpl locates both views and hands them
 * to the protected constructor in field order.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelix.dollarfix.df51.service.R;

public abstract class LayoutFreezeFrameLoadsuccBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDs;

  @NonNull
  public final TextView report;

  /**
   * The argument order rvDs then report must match the order in which the Impl passes bindings[1]
   * and bindings[2].
   */
  protected LayoutFreezeFrameLoadsuccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDs,
      TextView report) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDs = rvDs;
    this.report = report;
  }

  @NonNull
  public static LayoutFreezeFrameLoadsuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that pass none get the shared default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFreezeFrameLoadsuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFreezeFrameLoadsuccBinding>inflateInternal(inflater, R.layout.layout_freeze_frame_loadsucc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFreezeFrameLoadsuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFreezeFrameLoadsuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached and without parent layout params.
    return ViewDataBinding.<LayoutFreezeFrameLoadsuccBinding>inflateInternal(inflater, R.layout.layout_freeze_frame_loadsucc, null, false, component);
  }

  public static LayoutFreezeFrameLoadsuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFreezeFrameLoadsuccBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_freeze_frame_loadsucc, because
    // the lookup is keyed by that id.
    return (LayoutFreezeFrameLoadsuccBinding)bind(component, view, R.layout.layout_freeze_frame_loadsucc);
  }
}
