/*
 * Abstract data-binding base for layout_data_stream_cfg. It exposes six views: two LinearLayouts,
 * a CheckBox, a TextView, a ClearEditText and a RecyclerView. A subclass passes those views up
 * through the constructor. The static inflate and bind overloads route to ViewDataBinding with
 * this layout id, using DataBindingUtil's default component unless a deprecated overload receives
 * one explicitly.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelix.dollarfix.df51.home.R;
import com.evtavo.diagnosebase.view.ClearEditText;

public abstract class LayoutDataStreamCfgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottombar;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView cfgOk;

  @NonNull
  public final ClearEditText ivSearch;

  @NonNull
  public final RecyclerView rvDscfg;

  @NonNull
  public final LinearLayout selectAll;

  /**
   * Every field is final and set only here; the subclass decides which mapped view goes into which
   * parameter.
   */
  protected LayoutDataStreamCfgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottombar, CheckBox cb, TextView cfgOk, ClearEditText ivSearch,
      RecyclerView rvDscfg, LinearLayout selectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottombar = bottombar;
    this.cb = cb;
    this.cfgOk = cfgOk;
    this.ivSearch = ivSearch;
    this.rvDscfg = rvDscfg;
    this.selectAll = selectAll;
  }

  @NonNull
  public static LayoutDataStreamCfgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the container's layout params, and attachToRoot decides whether the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDataStreamCfgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDataStreamCfgBinding>inflateInternal(inflater, R.layout.layout_data_stream_cfg, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDataStreamCfgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDataStreamCfgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached variant: no container and no attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<LayoutDataStreamCfgBinding>inflateInternal(inflater, R.layout.layout_data_stream_cfg, null, false, component);
  }

  public static LayoutDataStreamCfgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDataStreamCfgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a LayoutDataStreamCfgBinding.
    return (LayoutDataStreamCfgBinding)bind(component, view, R.layout.layout_data_stream_cfg);
  }
}
