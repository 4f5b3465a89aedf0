/*
 * Holds typed references to the four views of the diag_fragment_firmware_fix layout and offers
 * static factories to inflate or bind it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it, which pass the
 * layout id to ViewDataBinding. No variables are declared, so callers drive the views directly
 * through these fields.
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
 * Views of diag_fragment_firmware_fix.
 */
public abstract class DiagFragmentFirmwareFixBinding extends ViewDataBinding {

  /**
   * Final view references set once in the constructor; progress is a DownloadProgressButton from
   * the app's widget package, not a platform view.
   */
  @NonNull
  public final android.widget.Button fixed;

  @NonNull
  public final com.evtavo.baisc.widget.DownloadProgressButton progress;

  @NonNull
  public final android.widget.TextView progressTips;

  @NonNull
  public final android.widget.Button tpmsFixed;

  /**
   * The subclass passes the views in this parameter order after picking them out of its bindings
   * array.
   */
  protected DiagFragmentFirmwareFixBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button fixed
      , com.evtavo.baisc.widget.DownloadProgressButton progress
      , android.widget.TextView progressTips
      , android.widget.Button tpmsFixed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fixed = fixed;
    this.progress = progress;
    this.progressTips = progressTips;
    this.tpmsFixed = tpmsFixed;
  }

  /**
   * With attachToRoot false the parent only provides layout parameters.
   */
  @NonNull
  public static DiagFragmentFirmwareFixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates by layout id and returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static DiagFragmentFirmwareFixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentFirmwareFixBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_firmware_fix, root, attachToRoot, component);
  }

  @NonNull
  public static DiagFragmentFirmwareFixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentFirmwareFixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false: a detached inflate.
    return ViewDataBinding.<DiagFragmentFirmwareFixBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_firmware_fix, null, false, component);
  }

  public static DiagFragmentFirmwareFixBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentFirmwareFixBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from diag_fragment_firmware_fix, or the cast fails.
    return (DiagFragmentFirmwareFixBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_firmware_fix);
  }
}
