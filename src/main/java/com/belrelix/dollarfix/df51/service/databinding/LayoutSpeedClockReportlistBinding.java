/*
 * Binds layout_speed_clock_reportlist to typed references: a SmartRefreshLayout, a RecyclerView,
 * and a nested LayoutReportEmptyBinding for the view with id report_empty_view. The inflate
 * overloads inflate the layout resource through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an existing tree of that layout. The overloads without a component fill in
 * DataBindingUtil's default and delegate, so the deprecated four- and two-argument forms do the
 * real work.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.belrelix.dollarfix.df51.service.R;

public abstract class LayoutSpeedClockReportlistBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final RecyclerView rv;

  /**
   * Held as its own binding rather than a plain View, so the inner views of report_empty_view are
   * reached through this object.
   */
  @NonNull
  public final LayoutReportEmptyBinding reportEmptyView;

  /**
   * The subclass passes views already found in the inflated tree, in field order; all fields are
   * final afterwards.
   */
  protected LayoutSpeedClockReportlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout srl,
      RecyclerView rv,
      LayoutReportEmptyBinding reportEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srl = srl;
    this.rv = rv;
    this.reportEmptyView = reportEmptyView;
  }

  @NonNull
  public static LayoutSpeedClockReportlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSpeedClockReportlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only a source of layout parameters unless attachToRoot is true, in which case the
    // new tree is added to it.
    return ViewDataBinding.<LayoutSpeedClockReportlistBinding>inflateInternal(inflater, R.layout.layout_speed_clock_reportlist, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSpeedClockReportlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSpeedClockReportlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSpeedClockReportlistBinding>inflateInternal(inflater, R.layout.layout_speed_clock_reportlist, null, false, component);
  }

  public static LayoutSpeedClockReportlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpeedClockReportlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the result requires the view to be the root of a layout_speed_clock_reportlist tree.
    return (LayoutSpeedClockReportlistBinding)bind(component, view, R.layout.layout_speed_clock_reportlist);
  }
}
