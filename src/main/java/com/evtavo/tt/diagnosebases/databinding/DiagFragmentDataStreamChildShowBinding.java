/*
 * Gives typed access to the views of the diag_fragment_data_stream_child_show layout, a
 * RecyclerView and a FrameLayout, and to one bindable DataStreamChildShowFragmentState variable.
 * The static inflate overloads inflate that layout through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view already inflated from it. Both return the concrete subclass that the
 * data binding library picks for the layout. setState stays abstract, so that subclass decides how
 * a new value is recorded, and getState only reads the protected mState field it writes.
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
 * Views of diag_fragment_data_stream_child_show.
 */
public abstract class DiagFragmentDataStreamChildShowBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.FrameLayout rootGrapLayout;

  /**
   * Holds the value last passed to setState. It is null until then, and getState returns it as it
   * is.
   */
  @Bindable
  protected com.evtavo.diagnosebase.ui.datastream.DataStreamChildShowFragment.DataStreamChildShowFragmentState mState;

  /**
   * The two views arrive already looked up and cast by the subclass, so these fields are final and
   * are set once here.
   */
  protected DiagFragmentDataStreamChildShowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.FrameLayout rootGrapLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootGrapLayout = rootGrapLayout;
  }

  public abstract void setState(@Nullable com.evtavo.diagnosebase.ui.datastream.DataStreamChildShowFragment.DataStreamChildShowFragmentState state);

  @Nullable
  public com.evtavo.diagnosebase.ui.datastream.DataStreamChildShowFragment.DataStreamChildShowFragmentState getState() {
    return mState;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component and delegates to the
   * four-argument overload. With attachToRoot false, the parent only supplies layout parameters,
   * following LayoutInflater rules.
   */
  @NonNull
  public static DiagFragmentDataStreamChildShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentDataStreamChildShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentDataStreamChildShowBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_child_show, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no parent and
   * gets no layout parameters from one.
   */
  @NonNull
  public static DiagFragmentDataStreamChildShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentDataStreamChildShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentDataStreamChildShowBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_child_show, null, false, component);
  }

  /**
   * The layout id is passed along with the view, so the lookup checks the view against this layout
   * and not against some other one.
   */
  public static DiagFragmentDataStreamChildShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentDataStreamChildShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiagFragmentDataStreamChildShowBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_data_stream_child_show);
  }
}
