/*
 * Gives typed access to the four named views of the diag_fragment_bluetooth_firmware_fix layout.
 * Static entry points inflate that layout, or bind an existing root view of it, through the
 * data-binding library, and the views handed to the constructor fill the public final fields.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.tt.diagnosebases.R;

public abstract class DiagFragmentBluetoothFirmwareFixBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIsConnect;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvFixNow;

  @NonNull
  public final TextView tvMac;

  /**
   * A subclass must pass the views in this parameter order; _localFieldCount is how many
   * observable fields that subclass watches.
   */
  protected DiagFragmentBluetoothFirmwareFixBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llIsConnect, TextView tvDeviceName, TextView tvFixNow,
      TextView tvMac) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIsConnect = llIsConnect;
    this.tvDeviceName = tvDeviceName;
    this.tvFixNow = tvFixNow;
    this.tvMac = tvMac;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters for the inflated view.
   */
  @NonNull
  public static DiagFragmentBluetoothFirmwareFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagFragmentBluetoothFirmwareFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentBluetoothFirmwareFixBinding>inflateInternal(inflater, R.layout.diag_fragment_bluetooth_firmware_fix, root, attachToRoot, component);
  }

  @NonNull
  public static DiagFragmentBluetoothFirmwareFixBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout attributes of the root element that need a parent are not
    // applied and the view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagFragmentBluetoothFirmwareFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentBluetoothFirmwareFixBinding>inflateInternal(inflater, R.layout.diag_fragment_bluetooth_firmware_fix, null, false, component);
  }

  /**
   * Expects the root view of an inflated diag_fragment_bluetooth_firmware_fix layout and uses the
   * default component.
   */
  public static DiagFragmentBluetoothFirmwareFixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentBluetoothFirmwareFixBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DiagFragmentBluetoothFirmwareFixBinding)bind(component, view, R.layout.diag_fragment_bluetooth_firmware_fix);
  }
}
