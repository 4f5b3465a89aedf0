/*
 * Declares the typed binding for the diag_fragment_quick_check_print layout, exposing a scan-time
 * row, a progress bar, a list and a diagnose-time text. A subclass constructor assigns each field
 * once from the views found for that layout. The inflate overloads pass the layout id to
 * inflateInternal, and the bind overloads pass it to bind, using DataBindingUtil's default
 * component unless one is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evtavo.diagnosebase.view.InnerProgressBar;
import com.evtavo.tt.diagnosebases.R;

public abstract class DiagFragmentQuickCheckPrintBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llScanTime;

  @NonNull
  public final InnerProgressBar pb;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDiagnoseTime;

  protected DiagFragmentQuickCheckPrintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llScanTime, InnerProgressBar pb, RecyclerView rv,
      TextView tvDiagnoseTime) {
    // _localFieldCount sizes the base class's table of observed fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.llScanTime = llScanTime;
    this.pb = pb;
    this.rv = rv;
    this.tvDiagnoseTime = tvDiagnoseTime;
  }

  @NonNull
  public static DiagFragmentQuickCheckPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentQuickCheckPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentQuickCheckPrintBinding>inflateInternal(inflater, R.layout.diag_fragment_quick_check_print, root, attachToRoot, component);
  }

  @NonNull
  public static DiagFragmentQuickCheckPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentQuickCheckPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attach, so the root stays detached.
    return ViewDataBinding.<DiagFragmentQuickCheckPrintBinding>inflateInternal(inflater, R.layout.diag_fragment_quick_check_print, null, false, component);
  }

  public static DiagFragmentQuickCheckPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentQuickCheckPrintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (DiagFragmentQuickCheckPrintBinding)bind(component, view, R.layout.diag_fragment_quick_check_print);
  }
}
