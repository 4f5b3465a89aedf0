/*
 * Exposes the rv RecyclerView of layout_fullmode and gives typed inflate and bind helpers for that
 * layout. Each inflate path ends in ViewDataBinding.inflateInternal with R.layout.layout_fullmode.
 * The shorter forms fill in DataBindingUtil's default component. LayoutFullmodeBindingImpl finds
 * the RecyclerView and supplies it through the protected constructor.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelix.dollarfix.df51.service.R;

public abstract class LayoutFullmodeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Receives the RecyclerView that LayoutFullmodeBindingImpl read from slot 1. _localFieldCount is
   * 0 there.
   */
  protected LayoutFullmodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static LayoutFullmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so both public inflate forms share one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFullmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFullmodeBinding>inflateInternal(inflater, R.layout.layout_fullmode, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFullmodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFullmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the root to
    // a container.
    return ViewDataBinding.<LayoutFullmodeBinding>inflateInternal(inflater, R.layout.layout_fullmode, null, false, component);
  }

  public static LayoutFullmodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFullmodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is keyed by layout_fullmode, so the cast holds only for views inflated from that
    // layout.
    return (LayoutFullmodeBinding)bind(component, view, R.layout.layout_fullmode);
  }
}
