/*
 * Holds typed references to the eleven views of the diag_fragment_firmware_fix_new layout and
 * offers static factories to inflate or bind it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it, which give the
 * layout id to ViewDataBinding. ViewDataBinding builds the concrete subclass, which passes the
 * views into the protected constructor. No variables are declared, so which views show and what
 * text they hold is set by callers through these fields.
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
 * Views of diag_fragment_firmware_fix_new.
 */
public abstract class DiagFragmentFirmwareFixNewBinding extends ViewDataBinding {

  /**
   * Final view references set once by the constructor; the containers and text views all belong to
   * the same inflated layout instance.
   */
  @NonNull
  public final android.widget.LinearLayout llIsConnect;

  @NonNull
  public final android.widget.LinearLayout llUpdateContent;

  @NonNull
  public final android.widget.RelativeLayout rlNoConnect;

  @NonNull
  public final android.widget.TextView tvConnectNow;

  @NonNull
  public final android.widget.TextView tvDeviceName;

  @NonNull
  public final android.widget.TextView tvHowToConnect;

  @NonNull
  public final android.widget.TextView tvNewTag;

  @NonNull
  public final android.widget.TextView tvRepair;

  @NonNull
  public final android.widget.TextView tvUpdateContent;

  @NonNull
  public final android.widget.TextView tvUpgrade;

  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * Parameter order is alphabetical by field name, not layout order; the subclass must pass each
   * view in that exact position, because swapping two TextViews would still compile.
   */
  protected DiagFragmentFirmwareFixNewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout llIsConnect
      , android.widget.LinearLayout llUpdateContent
      , android.widget.RelativeLayout rlNoConnect
      , android.widget.TextView tvConnectNow
      , android.widget.TextView tvDeviceName
      , android.widget.TextView tvHowToConnect
      , android.widget.TextView tvNewTag
      , android.widget.TextView tvRepair
      , android.widget.TextView tvUpdateContent
      , android.widget.TextView tvUpgrade
      , android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIsConnect = llIsConnect;
    this.llUpdateContent = llUpdateContent;
    this.rlNoConnect = rlNoConnect;
    this.tvConnectNow = tvConnectNow;
    this.tvDeviceName = tvDeviceName;
    this.tvHowToConnect = tvHowToConnect;
    this.tvNewTag = tvNewTag;
    this.tvRepair = tvRepair;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpgrade = tvUpgrade;
    this.tvVersion = tvVersion;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters.
   */
  @NonNull
  public static DiagFragmentFirmwareFixNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates by layout id and returns its binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static DiagFragmentFirmwareFixNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentFirmwareFixNewBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_firmware_fix_new, root, attachToRoot, component);
  }

  @NonNull
  public static DiagFragmentFirmwareFixNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentFirmwareFixNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false give a detached inflate.
    return ViewDataBinding.<DiagFragmentFirmwareFixNewBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_firmware_fix_new, null, false, component);
  }

  public static DiagFragmentFirmwareFixNewBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than making a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentFirmwareFixNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from diag_fragment_firmware_fix_new.
    return (DiagFragmentFirmwareFixNewBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_firmware_fix_new);
  }
}
