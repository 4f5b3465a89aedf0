/*
 * Declares the typed binding for the sample-data-stream editing layout: six views plus one
 * bindable state object. The subclass implements setState, which stores the object and schedules a
 * rebind that fills the car-info and path texts from it. getState returns whatever was last
 * stored. The inflate and bind overloads resolve the default component and build the binding
 * through ViewDataBinding using this layout's id.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtavo.diagnosebase.ui.ModifySampleDataStreamFragment;
import com.evtavo.tt.diagnosebases.R;

public abstract class DiagFragmentModifySampleDataStreamBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llDiagInfo;

  @NonNull
  public final RecyclerView rvSampleDataStream;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected ModifySampleDataStreamFragment.ModifySampleDataStreamFragmentState mState;

  protected DiagFragmentModifySampleDataStreamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout llBottom, LinearLayout llDiagInfo,
      RecyclerView rvSampleDataStream, TextView tvCarInfo, TextView tvPath, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.llDiagInfo = llDiagInfo;
    this.rvSampleDataStream = rvSampleDataStream;
    this.tvCarInfo = tvCarInfo;
    this.tvPath = tvPath;
    this.tvSave = tvSave;
  }

  /**
   * Implementations must store the state, flag it dirty and request a rebind. Passing null leaves
   * both bound texts empty on the next pass.
   */
  public abstract void setState(
      @Nullable ModifySampleDataStreamFragment.ModifySampleDataStreamFragmentState state);

  @Nullable
  public ModifySampleDataStreamFragment.ModifySampleDataStreamFragmentState getState() {
    // Null until setState has been called.
    return mState;
  }

  @NonNull
  public static DiagFragmentModifySampleDataStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentModifySampleDataStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentModifySampleDataStreamBinding>inflateInternal(inflater, R.layout.diag_fragment_modify_sample_data_stream, root, attachToRoot, component);
  }

  @NonNull
  public static DiagFragmentModifySampleDataStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentModifySampleDataStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params.
    return ViewDataBinding.<DiagFragmentModifySampleDataStreamBinding>inflateInternal(inflater, R.layout.diag_fragment_modify_sample_data_stream, null, false, component);
  }

  public static DiagFragmentModifySampleDataStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentModifySampleDataStreamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (DiagFragmentModifySampleDataStreamBinding)bind(component, view, R.layout.diag_fragment_modify_sample_data_stream);
  }
}
