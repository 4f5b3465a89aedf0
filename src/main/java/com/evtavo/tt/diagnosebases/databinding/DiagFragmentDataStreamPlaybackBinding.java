/*
 * Gives typed access to the seven views of the diag_fragment_data_stream_playback layout, with no
 * bindable variables. The views are a FrameLayout content area, a HorizontalTabGroup, three
 * ImageViews, a SimpleProgressBar and a TextView progress indicator. The static inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view
 * already inflated from it. Every view is handed in by the concrete subclass and stored once in a
 * final field, so callers set up listeners and content on these fields directly. There is no
 * variable through which the layout could fill them.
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
 * Views of diag_fragment_data_stream_playback.
 */
public abstract class DiagFragmentDataStreamPlaybackBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final com.evtavo.diagnosebase.view.widgets.HorizontalTabGroup horizontalTabGroup;

  @NonNull
  public final android.widget.ImageView ivLast;

  @NonNull
  public final android.widget.ImageView ivNext;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final com.evtavo.diagnosebase.view.widgets.SimpleProgressBar pbPlay;

  @NonNull
  public final android.widget.TextView tvProgressIndicator;

  /**
   * The parameters follow the alphabetical order of the field names, which differs from the slot
   * order the subclass uses. The subclass must pass each view to the matching parameter.
   */
  protected DiagFragmentDataStreamPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout flContent
      , com.evtavo.diagnosebase.view.widgets.HorizontalTabGroup horizontalTabGroup
      , android.widget.ImageView ivLast
      , android.widget.ImageView ivNext
      , android.widget.ImageView ivPlay
      , com.evtavo.diagnosebase.view.widgets.SimpleProgressBar pbPlay
      , android.widget.TextView tvProgressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.horizontalTabGroup = horizontalTabGroup;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.pbPlay = pbPlay;
    this.tvProgressIndicator = tvProgressIndicator;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() and defers to the four-argument overload. With
   * attachToRoot false, the parent is used only for layout parameters.
   */
  @NonNull
  public static DiagFragmentDataStreamPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentDataStreamPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentDataStreamPlaybackBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_playback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no layout parameters from a
   * container.
   */
  @NonNull
  public static DiagFragmentDataStreamPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentDataStreamPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentDataStreamPlaybackBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_playback, null, false, component);
  }

  /**
   * Wraps a view already inflated from diag_fragment_data_stream_playback. The layout id is passed
   * along so the lookup matches this layout.
   */
  public static DiagFragmentDataStreamPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentDataStreamPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiagFragmentDataStreamPlaybackBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_playback);
  }
}
