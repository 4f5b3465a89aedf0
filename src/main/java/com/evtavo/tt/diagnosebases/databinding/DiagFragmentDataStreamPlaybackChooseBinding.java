/*
 * Gives typed access to the diag_fragment_data_stream_playback_choose layout, with no bindable
 * variables. It exposes a PageRefreshLayout from the BRV library as page, and a RecyclerView as
 * rvDataStream. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Both views are handed in by the concrete subclass and stored once in final fields, so any
 * content and listeners are set on them by the code that holds the binding.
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
 * Views of diag_fragment_data_stream_playback_choose.
 */
public abstract class DiagFragmentDataStreamPlaybackChooseBinding extends ViewDataBinding {

  @NonNull
  public final com.drake.brv.PageRefreshLayout page;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDataStream;

  /**
   * Takes the two views in field-name order. The subclass supplies them from its mapped slots.
   */
  protected DiagFragmentDataStreamPlaybackChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.drake.brv.PageRefreshLayout page
      , androidx.recyclerview.widget.RecyclerView rvDataStream) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvDataStream = rvDataStream;
  }

  /**
   * Supplies the default component from DataBindingUtil and delegates. With attachToRoot false,
   * the parent only contributes layout parameters.
   */
  @NonNull
  public static DiagFragmentDataStreamPlaybackChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentDataStreamPlaybackChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentDataStreamPlaybackChooseBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_playback_choose, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is returned detached.
   */
  @NonNull
  public static DiagFragmentDataStreamPlaybackChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentDataStreamPlaybackChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentDataStreamPlaybackChooseBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_playback_choose, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The layout id is passed along so the lookup
   * matches diag_fragment_data_stream_playback_choose.
   */
  public static DiagFragmentDataStreamPlaybackChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentDataStreamPlaybackChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiagFragmentDataStreamPlaybackChooseBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_playback_choose);
  }
}
