/*
 * Exposes the settings layout's six LinearLayout rows, two RadioButtons, a RadioGroup and two
 * TextViews as typed, non-null fields. Instances come only from the static factories: inflate
 * variants call inflateInternal with layout_setting, and bind adopts an already inflated view.
 * Overloads that omit the component use DataBindingUtil's default component and pass through to
 * the Object-typed forms. Each field is assigned once, in the constructor, so the exposed views
 * are fixed for the binding's lifetime.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutSettingBinding extends ViewDataBinding {
  /**
   * Six LinearLayout fields share one type, from llAboutUs to llLogOut. Only their constructor
   * order ties each one to its own view.
   */
  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAccountSecurity;

  @NonNull
  public final LinearLayout llBluetoothFirmwareFix;

  @NonNull
  public final LinearLayout llCleanCache;

  @NonNull
  public final LinearLayout llFirmwareUpgrade;

  @NonNull
  public final LinearLayout llLogOut;

  /**
   * rbEn and rbMetric are both RadioButtons, and rg is declared separately as a RadioGroup.
   */
  @NonNull
  public final RadioButton rbEn;

  @NonNull
  public final RadioButton rbMetric;

  @NonNull
  public final RadioGroup rg;

  /**
   * tvCacheSize and tvLogout are both TextViews, so swapping them in a subclass would compile
   * without error.
   */
  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvLogout;

  /**
   * Eleven view parameters follow the three base arguments in field-name order. A subclass must
   * cast its mapped slots in exactly this order, because several same-typed neighbours would
   * otherwise exchange views silently.
   */
  protected LayoutSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAboutUs, LinearLayout llAccountSecurity, LinearLayout llBluetoothFirmwareFix, LinearLayout llCleanCache, LinearLayout llFirmwareUpgrade, LinearLayout llLogOut, RadioButton rbEn, RadioButton rbMetric, RadioGroup rg, TextView tvCacheSize, TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAboutUs = llAboutUs;
    this.llAccountSecurity = llAccountSecurity;
    this.llBluetoothFirmwareFix = llBluetoothFirmwareFix;
    this.llCleanCache = llCleanCache;
    this.llFirmwareUpgrade = llFirmwareUpgrade;
    this.llLogOut = llLogOut;
    this.rbEn = rbEn;
    this.rbMetric = rbMetric;
    this.rg = rg;
    this.tvCacheSize = tvCacheSize;
    this.tvLogout = tvLogout;
  }

  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component. When attachToRoot is false, root only contributes
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, and the fixed layout id decides what is inflated.
    return ViewDataBinding.<LayoutSettingBinding>inflateInternal(inflater, R.layout.layout_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot leave the returned tree unattached.
    return ViewDataBinding.<LayoutSettingBinding>inflateInternal(inflater, R.layout.layout_setting, null, false, component);
  }

  public static LayoutSettingBinding bind(@NonNull View view) {
    // The view is expected to come from layout_setting, and the cast in the overload below depends
    // on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSettingBinding)bind(component, view, R.layout.layout_setting);
  }
}
