/*
 * Typed handle on the layout_data_stream_loadsucc layout, exposing its ivSearch EditText, report
 * TextView and rvDs RecyclerView as final fields. A subclass constructor receives those views
 * already looked up and cast, and stores each one once. Callers reach them through the instance
 * returned by an inflate or bind overload. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, the short forms supplying DataBindingUtil's
 * default component, while bind wraps a view tree that is already inflated.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelix.dollarfix.df51.home.R;

public abstract class LayoutDataStreamLoadsuccBinding extends ViewDataBinding {
  @NonNull
  public final EditText ivSearch;

  @NonNull
  public final TextView report;

  @NonNull
  public final RecyclerView rvDs;

  /**
   * The views arrive already cast by the subclass, matching slots 1 to 3 of its binding array, and
   * are stored unchanged.
   */
  protected LayoutDataStreamLoadsuccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText ivSearch,
      TextView report,
      RecyclerView rvDs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.report = report;
    this.rvDs = rvDs;
  }

  @NonNull
  public static LayoutDataStreamLoadsuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDataStreamLoadsuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDataStreamLoadsuccBinding>inflateInternal(inflater, R.layout.layout_data_stream_loadsucc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDataStreamLoadsuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDataStreamLoadsuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout attributes are not applied
    // against any parent until the caller adds the view somewhere.
    return ViewDataBinding.<LayoutDataStreamLoadsuccBinding>inflateInternal(inflater, R.layout.layout_data_stream_loadsucc, null, false, component);
  }

  public static LayoutDataStreamLoadsuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDataStreamLoadsuccBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDataStreamLoadsuccBinding)bind(component, view, R.layout.layout_data_stream_loadsucc);
  }
}
