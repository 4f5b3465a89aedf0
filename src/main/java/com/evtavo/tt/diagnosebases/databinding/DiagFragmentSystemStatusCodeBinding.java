/*
 * Exposes the six views of diag_fragment_system_status_code (a LinearLayout, three TextViews, a
 * StateLayout and a RecyclerView) as final public fields and creates this binding from that
 * layout. The short inflate and bind overloads add DataBindingUtil's default component and forward
 * to the deprecated overloads, which call inflateInternal or the base bind with the layout id. The
 * concrete subclass supplies each view through the protected constructor.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of diag_fragment_system_status_code.
 */
public abstract class DiagFragmentSystemStatusCodeBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout llScanResult;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMine;

  @NonNull
  public final com.drake.statelayout.StateLayout stateLayout;

  @NonNull
  public final android.widget.TextView tvErrorCount;

  @NonNull
  public final android.widget.TextView tvFaultSysCount;

  @NonNull
  public final android.widget.TextView tvSysCount;

  /**
   * Parameter order follows field order, so the subclass passes slots out of index order. For
   * example, llScanResult comes first from slot 1 and rvMine second from slot 6.
   */
  protected DiagFragmentSystemStatusCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout llScanResult
      , androidx.recyclerview.widget.RecyclerView rvMine
      , com.drake.statelayout.StateLayout stateLayout
      , android.widget.TextView tvErrorCount
      , android.widget.TextView tvFaultSysCount
      , android.widget.TextView tvSysCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llScanResult = llScanResult;
    this.rvMine = rvMine;
    this.stateLayout = stateLayout;
    this.tvErrorCount = tvErrorCount;
    this.tvFaultSysCount = tvFaultSysCount;
    this.tvSysCount = tvSysCount;
  }

  @NonNull
  public static DiagFragmentSystemStatusCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentSystemStatusCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<DiagFragmentSystemStatusCodeBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_system_status_code, root, attachToRoot, component);
  }

  @NonNull
  public static DiagFragmentSystemStatusCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentSystemStatusCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<DiagFragmentSystemStatusCodeBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_system_status_code, null, false, component);
  }

  public static DiagFragmentSystemStatusCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentSystemStatusCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout, and both bind overloads rely on that.
    return (DiagFragmentSystemStatusCodeBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_system_status_code);
  }
}
