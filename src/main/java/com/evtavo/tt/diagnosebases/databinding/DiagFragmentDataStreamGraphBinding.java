/*
 * Gives typed access to the diag_fragment_data_stream_graph layout. It exposes one RelativeLayout,
 * rlCustomCombine, and two bindable variables: a DataStreamGraphSceneState and a
 * DataStreamGraphSceneEvent. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * The two setters stay abstract for the concrete subclass to implement. Each getter reads back the
 * protected field that its setter writes, so a getter returns null until its setter has been
 * called.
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
 * Views of diag_fragment_data_stream_graph.
 */
public abstract class DiagFragmentDataStreamGraphBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.RelativeLayout rlCustomCombine;

  /**
   * Holds the state last passed to setState. It is null until the first call and is returned
   * unchanged by getState.
   */
  @Bindable
  protected com.evtavo.diagnosebase.ui.datastream.DataStreamGraphScene.DataStreamGraphSceneState mState;

  /**
   * Holds the event last passed to setEvent. It is independent of mState, so the two can be set in
   * any order.
   */
  @Bindable
  protected com.evtavo.diagnosebase.ui.datastream.DataStreamGraphScene.DataStreamGraphSceneEvent mEvent;

  /**
   * The RelativeLayout arrives already resolved by the subclass constructor and is assigned once
   * here.
   */
  protected DiagFragmentDataStreamGraphBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RelativeLayout rlCustomCombine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCustomCombine = rlCustomCombine;
  }

  public abstract void setState(@Nullable com.evtavo.diagnosebase.ui.datastream.DataStreamGraphScene.DataStreamGraphSceneState state);

  @Nullable
  public com.evtavo.diagnosebase.ui.datastream.DataStreamGraphScene.DataStreamGraphSceneState getState() {
    return mState;
  }

  public abstract void setEvent(@Nullable com.evtavo.diagnosebase.ui.datastream.DataStreamGraphScene.DataStreamGraphSceneEvent event);

  @Nullable
  public com.evtavo.diagnosebase.ui.datastream.DataStreamGraphScene.DataStreamGraphSceneEvent getEvent() {
    return mEvent;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload.
   * When attachToRoot is false, the parent only provides layout parameters.
   */
  @NonNull
  public static DiagFragmentDataStreamGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentDataStreamGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentDataStreamGraphBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_graph, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached and has no parent layout parameters.
   */
  @NonNull
  public static DiagFragmentDataStreamGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentDataStreamGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentDataStreamGraphBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_graph, null, false, component);
  }

  /**
   * Wraps an existing view. The layout id is passed along, so the view is checked against
   * diag_fragment_data_stream_graph.
   */
  public static DiagFragmentDataStreamGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentDataStreamGraphBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiagFragmentDataStreamGraphBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_graph);
  }
}
