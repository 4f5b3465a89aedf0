/*
 * Holds typed references to the views with ids in the diag_layout_sys_topology_adas_main layout,
 * including two custom view types, InnerProgressBar and NoScrollViewPager, from another package.
 * The static factories either inflate that layout or bind an existing tree built from it, passing
 * the default binding component unless one is given. ViewDataBinding returns the concrete
 * subclass, which sets each final field once through the protected constructor. Callers then work
 * with the views through these fields.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.diagnosebase.view.InnerProgressBar;
import com.evtavo.diagnosebase.view.NoScrollViewPager;
import com.evtavo.tt.diagnosebases.R;

public abstract class DiagLayoutSysTopologyAdasMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomLayoutAdas;

  @NonNull
  public final CheckBox cbAdasSwitch;

  @NonNull
  public final LinearLayout llFunctionList;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Typed as the custom InnerProgressBar, so its own methods can be called without a cast.
   */
  @NonNull
  public final InnerProgressBar pb;

  /**
   * rbSysList and rbTopology are both RadioButtons; which one a reader finds checked depends on
   * how they sit in the layout.
   */
  @NonNull
  public final RadioButton rbSysList;

  @NonNull
  public final RadioButton rbTopology;

  /**
   * A RadioGroup reports its checked child through getCheckedRadioButtonId, which returns -1 when
   * no child is checked.
   */
  @NonNull
  public final RadioGroup tabs;

  @NonNull
  public final TextView tvAdasCalibrationFunction;

  @NonNull
  public final TextView tvAdasHealthReport;

  @NonNull
  public final TextView tvAdasSystemScan;

  @NonNull
  public final TextView tvAdasSystemSelect;

  /**
   * Typed only as View, so only base View calls are available without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Typed as NoScrollViewPager, so its own methods are available directly.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Parameters follow the alphabetical order of the field names. Callers must keep that order;
   * several TextViews and two LinearLayouts share types, so a swap would still compile.
   */
  protected DiagLayoutSysTopologyAdasMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomLayoutAdas, CheckBox cbAdasSwitch,
      LinearLayout llFunctionList, LinearLayout llRight, InnerProgressBar pb, RadioButton rbSysList,
      RadioButton rbTopology, RadioGroup tabs, TextView tvAdasCalibrationFunction,
      TextView tvAdasHealthReport, TextView tvAdasSystemScan, TextView tvAdasSystemSelect,
      View vLine, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayoutAdas = bottomLayoutAdas;
    this.cbAdasSwitch = cbAdasSwitch;
    this.llFunctionList = llFunctionList;
    this.llRight = llRight;
    this.pb = pb;
    this.rbSysList = rbSysList;
    this.rbTopology = rbTopology;
    this.tabs = tabs;
    this.tvAdasCalibrationFunction = tvAdasCalibrationFunction;
    this.tvAdasHealthReport = tvAdasHealthReport;
    this.tvAdasSystemScan = tvAdasSystemScan;
    this.tvAdasSystemSelect = tvAdasSystemSelect;
    this.vLine = vLine;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DiagLayoutSysTopologyAdasMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, so the root's layout_ attributes
    // are not applied until it joins a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagLayoutSysTopologyAdasMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DiagLayoutSysTopologyAdasMainBinding>inflateInternal(inflater, R.layout.diag_layout_sys_topology_adas_main, null, false, bindingComponent);
  }

  @NonNull
  public static DiagLayoutSysTopologyAdasMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params, and attachToRoot true also adds the inflated
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagLayoutSysTopologyAdasMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DiagLayoutSysTopologyAdasMainBinding>inflateInternal(inflater, R.layout.diag_layout_sys_topology_adas_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DiagLayoutSysTopologyAdasMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagLayoutSysTopologyAdasMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the top view of a tree built from this layout, because the lookup uses
    // diag_layout_sys_topology_adas_main.
    return (DiagLayoutSysTopologyAdasMainBinding)bind(bindingComponent, view, R.layout.diag_layout_sys_topology_adas_main);
  }
}
