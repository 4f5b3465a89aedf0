/*
 * Gives typed access to the graph-group RecyclerView of the grid-graph scene layout and stores one
 * bindable scene event object. The static inflate overloads create the view tree from this layout,
 * and bind attaches to an existing one, each through the ViewDataBinding library. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The subclass implements
 * setEvent, and getEvent returns the stored value.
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
 * Views of diag_scene_data_stream_grid_graph.
 */
public abstract class DiagSceneDataStreamGridGraphBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGraphGroup;

  /**
   * Null until setEvent is first called.
   */
  @Bindable
  protected com.evtavo.diagnosebase.ui.datastream.DataStreamGridGraphScene.DataStreamGridGraphSceneEvent mEvent;

  /**
   * rvGraphGroup is set once here and never replaced, so an adapter attached to it lasts as long
   * as the binding.
   */
  protected DiagSceneDataStreamGridGraphBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView rvGraphGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGraphGroup = rvGraphGroup;
  }

  /**
   * The subclass decides what else storing the event triggers, such as a property-change notice.
   */
  public abstract void setEvent(@Nullable com.evtavo.diagnosebase.ui.datastream.DataStreamGridGraphScene.DataStreamGridGraphSceneEvent event);

  @Nullable
  public com.evtavo.diagnosebase.ui.datastream.DataStreamGridGraphScene.DataStreamGridGraphSceneEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static DiagSceneDataStreamGridGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagSceneDataStreamGridGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root itself.
    return ViewDataBinding.<DiagSceneDataStreamGridGraphBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_scene_data_stream_grid_graph, root, attachToRoot, component);
  }

  @NonNull
  public static DiagSceneDataStreamGridGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagSceneDataStreamGridGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is built detached.
    return ViewDataBinding.<DiagSceneDataStreamGridGraphBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_scene_data_stream_grid_graph, null, false, component);
  }

  public static DiagSceneDataStreamGridGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagSceneDataStreamGridGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from diag_scene_data_stream_grid_graph.
    return (DiagSceneDataStreamGridGraphBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_scene_data_stream_grid_graph);
  }
}
