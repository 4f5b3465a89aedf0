/*
 * Abstract binding for the activity_scan_code layout, exposing a light toggle image and a
 * ZXingView scanner as final fields. Its inflate overloads that take no component supply
 * DataBindingUtil's default component and hand off to the deprecated overloads, which call
 * inflateInternal with R.layout.activity_scan_code. bind resolves an existing view tree against
 * the same layout id.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class ActivityScanCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLight;

  @NonNull
  public final ZXingView zxScan;

  /**
   * Both views come from the subclass after it has mapped the inflated tree.
   */
  protected ActivityScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLight, ZXingView zxScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLight = ivLight;
    this.zxScan = zxScan;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attach flag go to inflateInternal as given, so attaching is decided by the
    // caller.
    return ViewDataBinding.<ActivityScanCodeBinding>inflateInternal(inflater, R.layout.activity_scan_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached view tree that the caller must
    // place.
    return ViewDataBinding.<ActivityScanCodeBinding>inflateInternal(inflater, R.layout.activity_scan_code, null, false, component);
  }

  public static ActivityScanCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this type for the activity_scan_code layout id.
    return (ActivityScanCodeBinding)bind(component, view, R.layout.activity_scan_code);
  }
}
