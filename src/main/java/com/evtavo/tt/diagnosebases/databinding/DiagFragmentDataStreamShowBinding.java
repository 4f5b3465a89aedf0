/*
 * Holds typed references to the views of the diag_fragment_data_stream_show layout and one
 * bindable state variable, and offers static factories that inflate or bind that layout. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * overloads that take one. Those hand the layout id to ViewDataBinding, which builds the concrete
 * subclass; that subclass passes the view references through the protected constructor. Views are
 * reached only through the returned instance, and setState is left to the subclass.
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
 * Views of diag_fragment_data_stream_show.
 */
public abstract class DiagFragmentDataStreamShowBinding extends ViewDataBinding {

  /**
   * The view fields are final and set once by the constructor, so each keeps pointing at the view
   * of the layout instance this binding was built from.
   */
  @NonNull
  public final android.widget.Button btnNextChannel;

  @NonNull
  public final android.widget.Button btnPreChannel;

  @NonNull
  public final android.widget.TextView pageFoot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.RelativeLayout rlRecyclerView;

  @NonNull
  public final android.widget.FrameLayout rootGrapLayout;

  @NonNull
  public final android.widget.LinearLayout vwChannelLayout;

  @Bindable
  protected com.evtavo.diagnosebase.ui.datastream.DataStreamShowFragment.DataStreamShowFragmentState mState;

  /**
   * Stores the view references in parameter order; _localFieldCount goes to ViewDataBinding as the
   * number of observable fields this binding tracks.
   */
  protected DiagFragmentDataStreamShowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnNextChannel
      , android.widget.Button btnPreChannel
      , android.widget.TextView pageFoot
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.drake.brv.PageRefreshLayout refreshLayout
      , android.widget.RelativeLayout rlRecyclerView
      , android.widget.FrameLayout rootGrapLayout
      , android.widget.LinearLayout vwChannelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextChannel = btnNextChannel;
    this.btnPreChannel = btnPreChannel;
    this.pageFoot = pageFoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlRecyclerView = rlRecyclerView;
    this.rootGrapLayout = rootGrapLayout;
    this.vwChannelLayout = vwChannelLayout;
  }

  /**
   * The subclass both stores the value and raises the change notification.
   */
  public abstract void setState(@Nullable com.evtavo.diagnosebase.ui.datastream.DataStreamShowFragment.DataStreamShowFragmentState state);

  /**
   * Returns the stored reference as is; null if setState was never called or was last given null.
   */
  @Nullable
  public com.evtavo.diagnosebase.ui.datastream.DataStreamShowFragment.DataStreamShowFragmentState getState() {
    return mState;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the view is not added
   * to it.
   */
  @NonNull
  public static DiagFragmentDataStreamShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout by id and returns the binding for it, typed here as this
   * class.
   */
  @NonNull
  @Deprecated
  public static DiagFragmentDataStreamShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentDataStreamShowBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_show, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static DiagFragmentDataStreamShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static DiagFragmentDataStreamShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentDataStreamShowBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_show, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static DiagFragmentDataStreamShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view came from diag_fragment_data_stream_show; the layout id tells
   * ViewDataBinding.bind which binding to build.
   */
  @Deprecated
  public static DiagFragmentDataStreamShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiagFragmentDataStreamShowBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_show);
  }
}
