/*
 * Declares the diag_fragment_quick_scan binding: two view fields, the bindable state and event
 * variables, and static factories that inflate or attach the layout. The setters are abstract, so
 * a concrete subclass decides how a value is stored and announced. The getters here return the
 * stored fields, which stay null until a setter runs. Inflation passes DataBindingUtil's default
 * component and this layout id to inflateInternal, and bind casts the binding found for an
 * existing view.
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
 * Views of diag_fragment_quick_scan.
 */
public abstract class DiagFragmentQuickScanBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivBottom;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvScan;

  /**
   * Marked bindable so that changes can be reported under BR.state. This class never writes it;
   * only a subclass setter does.
   */
  @Bindable
  protected com.evtavo.diagnosebase.ui.QuickScanFragment.QuickScanState mState;

  @Bindable
  protected com.evtavo.diagnosebase.ui.QuickScanFragment.QuickScanEvent mEvent;

  /**
   * The subclass passes ivBottom and rvScan after finding them in the inflated tree, and both
   * become final fields.
   */
  protected DiagFragmentQuickScanBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivBottom
      , androidx.recyclerview.widget.RecyclerView rvScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottom = ivBottom;
    this.rvScan = rvScan;
  }

  public abstract void setState(@Nullable com.evtavo.diagnosebase.ui.QuickScanFragment.QuickScanState state);

  @Nullable
  public com.evtavo.diagnosebase.ui.QuickScanFragment.QuickScanState getState() {
    // Returns null until setState has been called, or after setState was given null.
    return mState;
  }

  public abstract void setEvent(@Nullable com.evtavo.diagnosebase.ui.QuickScanFragment.QuickScanEvent event);

  @Nullable
  public com.evtavo.diagnosebase.ui.QuickScanFragment.QuickScanEvent getEvent() {
    // Returns null until setEvent has been called, or after setEvent was given null.
    return mEvent;
  }

  @NonNull
  public static DiagFragmentQuickScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the inflated view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentQuickScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentQuickScanBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_quick_scan, root, attachToRoot, component);
  }

  @NonNull
  public static DiagFragmentQuickScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentQuickScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and with no parent, so no container layout parameters apply.
    return ViewDataBinding.<DiagFragmentQuickScanBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_quick_scan, null, false, component);
  }

  public static DiagFragmentQuickScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentQuickScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from diag_fragment_quick_scan, or the binding resolved for
    // it will not be of this type.
    return (DiagFragmentQuickScanBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_quick_scan);
  }
}
