/*
 * Holds typed references to seven views of the diag_fragment_channel_windows layout, among them a
 * ScrollView, a KeyboardView and a ClearEditText. Static inflate and bind entry points go through
 * the data-binding library, and the concrete subclass sets every field once in the constructor.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.diagnosebase.view.ClearEditText;
import com.evtavo.tt.diagnosebases.R;

public abstract class DiagFragmentChannelWindowsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView infosText;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final TextView scanButton;

  @NonNull
  public final ScrollView scrollviewLayout;

  @NonNull
  public final ClearEditText vinEditText;

  @NonNull
  public final RelativeLayout vinInputLayout;

  /**
   * Parameters come in alphabetical field order rather than layout order, and a subclass must pass
   * each view in its matching position.
   */
  protected DiagFragmentChannelWindowsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bodyLayout, TextView infosText, KeyboardView keyboardView,
      TextView scanButton, ScrollView scrollviewLayout, ClearEditText vinEditText,
      RelativeLayout vinInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.infosText = infosText;
    this.keyboardView = keyboardView;
    this.scanButton = scanButton;
    this.scrollviewLayout = scrollviewLayout;
    this.vinEditText = vinEditText;
    this.vinInputLayout = vinInputLayout;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root is used only for
   * layout parameters. Either way the default component is used.
   */
  @NonNull
  public static DiagFragmentChannelWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the layout id is fixed to diag_fragment_channel_windows, matching
   * the type parameter.
   */
  @Deprecated
  @NonNull
  public static DiagFragmentChannelWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentChannelWindowsBinding>inflateInternal(inflater, R.layout.diag_fragment_channel_windows, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view stays detached until the caller adds it.
   */
  @NonNull
  public static DiagFragmentChannelWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagFragmentChannelWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentChannelWindowsBinding>inflateInternal(inflater, R.layout.diag_fragment_channel_windows, null, false, component);
  }

  /**
   * Expects the root view of an inflated diag_fragment_channel_windows layout.
   */
  public static DiagFragmentChannelWindowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentChannelWindowsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DiagFragmentChannelWindowsBinding)bind(component, view, R.layout.diag_fragment_channel_windows);
  }
}
