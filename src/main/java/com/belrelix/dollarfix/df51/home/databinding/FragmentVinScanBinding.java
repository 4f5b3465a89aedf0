/*
 * Declares typed references to the four views of the fragment_vin_scan layout and the static entry
 * points that build a binding for it. Every inflate and bind overload ends in a call that takes an
 * explicit component, and the non-deprecated ones pass DataBindingUtil's default component. The
 * view fields are final and set once by the constructor, which a subclass calls with the views it
 * has looked up.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.home.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentVinScanBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TagFlowLayout flHistory;

  @NonNull
  public final TextView tvResetSearch;

  @NonNull
  public final TextView tvSearch;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; it is the number of observable fields the
   * subclass tracks.
   */
  protected FragmentVinScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, TagFlowLayout flHistory, TextView tvResetSearch, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flHistory = flHistory;
    this.tvResetSearch = tvResetSearch;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentVinScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVinScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the binding both happen inside inflateInternal. root and
    // attachToRoot have the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentVinScanBinding>inflateInternal(inflater, R.layout.fragment_vin_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVinScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVinScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created unattached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentVinScanBinding>inflateInternal(inflater, R.layout.fragment_vin_scan, null, false, component);
  }

  public static FragmentVinScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVinScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_vin_scan.
    return (FragmentVinScanBinding)bind(component, view, R.layout.fragment_vin_scan);
  }
}
