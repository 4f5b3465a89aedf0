/*
 * Exposes twenty-six views of diag_layout_sys_topology_main as public final fields: check boxes,
 * linear and relative layouts, two progress bars, a radio group, text views, a ViewPager and one
 * custom view type. It also provides the ways to get a binding for that layout. Subclasses supply
 * each view to the protected constructor in alphabetical field order, and each one is stored once.
 * The static inflate overloads route through inflateInternal and the bind overloads through the
 * base bind with this layout id, using the default component when none is given.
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
 * Views of diag_layout_sys_topology_main.
 */
public abstract class DiagLayoutSysTopologyMainBinding extends ViewDataBinding {

  /**
   * Like every field here, this is set once by the constructor, never reassigned, and declared
   * non-null.
   */
  @NonNull
  public final android.widget.CheckBox cbListAllSelect;

  /**
   * Declared with a view class from another package, so whatever constructs this binding must
   * supply an instance of that class.
   */
  @NonNull
  public final com.belrelix.dollarfix.basic.view.CodeRainView crv;

  @NonNull
  public final android.widget.ImageView ivCar;

  /**
   * The ll fields are LinearLayout and the rl fields are RelativeLayout; each name prefix matches
   * its declared type.
   */
  @NonNull
  public final android.widget.LinearLayout llBaseMenu;

  @NonNull
  public final android.widget.LinearLayout llQuickDiag;

  @NonNull
  public final android.widget.LinearLayout llScanResult;

  @NonNull
  public final android.widget.LinearLayout llSysCount;

  @NonNull
  public final android.widget.LinearLayout llSysCountToNumber;

  /**
   * Two separate ProgressBar instances; the binding sets no progress on either one.
   */
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.ProgressBar progressBarQuickScan;

  /**
   * Declared as CheckBox, so callers read and set it with isChecked and setChecked.
   */
  @NonNull
  public final android.widget.CheckBox rbCheck;

  @NonNull
  public final android.widget.RelativeLayout rlQuickDiag;

  @NonNull
  public final android.widget.RelativeLayout rlSplash;

  @NonNull
  public final android.widget.RelativeLayout rlSysScan;

  @NonNull
  public final android.widget.RelativeLayout rlSysScanTop;

  @NonNull
  public final android.widget.RelativeLayout rlSysSelect;

  /**
   * A RadioGroup, so at most one RadioButton placed directly inside it can be checked at a time.
   */
  @NonNull
  public final android.widget.RadioGroup tabs;

  /**
   * This is the first of eight TextView fields; the binding writes no text to any of them, so
   * their content comes from the layout or from callers.
   */
  @NonNull
  public final android.widget.TextView tvDiagnostic;

  @NonNull
  public final android.widget.TextView tvErrorCount;

  @NonNull
  public final android.widget.TextView tvFaultSysCount;

  @NonNull
  public final android.widget.TextView tvGotIt;

  @NonNull
  public final android.widget.TextView tvProgress;

  @NonNull
  public final android.widget.TextView tvQuickScanProgress;

  @NonNull
  public final android.widget.TextView tvSysCount;

  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * Holds no adapter from the binding; paging content must be attached elsewhere.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Arguments must come in this alphabetical order. Several share a type: passing two
   * LinearLayouts, two RelativeLayouts or two TextViews swapped would compile and silently bind
   * the wrong views.
   */
  protected DiagLayoutSysTopologyMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.CheckBox cbListAllSelect
      , com.belrelix.dollarfix.basic.view.CodeRainView crv
      , android.widget.ImageView ivCar
      , android.widget.LinearLayout llBaseMenu
      , android.widget.LinearLayout llQuickDiag
      , android.widget.LinearLayout llScanResult
      , android.widget.LinearLayout llSysCount
      , android.widget.LinearLayout llSysCountToNumber
      , android.widget.ProgressBar progressBar
      , android.widget.ProgressBar progressBarQuickScan
      , android.widget.CheckBox rbCheck
      , android.widget.RelativeLayout rlQuickDiag
      , android.widget.RelativeLayout rlSplash
      , android.widget.RelativeLayout rlSysScan
      , android.widget.RelativeLayout rlSysScanTop
      , android.widget.RelativeLayout rlSysSelect
      , android.widget.RadioGroup tabs
      , android.widget.TextView tvDiagnostic
      , android.widget.TextView tvErrorCount
      , android.widget.TextView tvFaultSysCount
      , android.widget.TextView tvGotIt
      , android.widget.TextView tvProgress
      , android.widget.TextView tvQuickScanProgress
      , android.widget.TextView tvSysCount
      , android.widget.TextView tvTips
      , androidx.viewpager.widget.ViewPager viewPager) {
    // The base class receives the local field count, which sets how many observable fields it can
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbListAllSelect = cbListAllSelect;
    this.crv = crv;
    this.ivCar = ivCar;
    this.llBaseMenu = llBaseMenu;
    this.llQuickDiag = llQuickDiag;
    this.llScanResult = llScanResult;
    this.llSysCount = llSysCount;
    this.llSysCountToNumber = llSysCountToNumber;
    this.progressBar = progressBar;
    this.progressBarQuickScan = progressBarQuickScan;
    this.rbCheck = rbCheck;
    this.rlQuickDiag = rlQuickDiag;
    this.rlSplash = rlSplash;
    this.rlSysScan = rlSysScan;
    this.rlSysScanTop = rlSysScanTop;
    this.rlSysSelect = rlSysSelect;
    this.tabs = tabs;
    this.tvDiagnostic = tvDiagnostic;
    this.tvErrorCount = tvErrorCount;
    this.tvFaultSysCount = tvFaultSysCount;
    this.tvGotIt = tvGotIt;
    this.tvProgress = tvProgress;
    this.tvQuickScanProgress = tvQuickScanProgress;
    this.tvSysCount = tvSysCount;
    this.tvTips = tvTips;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DiagLayoutSysTopologyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagLayoutSysTopologyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaches it when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<DiagLayoutSysTopologyMainBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_layout_sys_topology_main, root, attachToRoot, component);
  }

  @NonNull
  public static DiagLayoutSysTopologyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagLayoutSysTopologyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached.
    return ViewDataBinding.<DiagLayoutSysTopologyMainBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_layout_sys_topology_main, null, false, component);
  }

  public static DiagLayoutSysTopologyMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagLayoutSysTopologyMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (DiagLayoutSysTopologyMainBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_layout_sys_topology_main);
  }
}
