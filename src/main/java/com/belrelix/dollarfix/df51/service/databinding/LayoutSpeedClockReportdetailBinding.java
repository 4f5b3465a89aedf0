/*
 * Binds the layout_speed_clock_reportdetail layout to typed view references: two TextView fields
 * and two RecyclerView fields, all set once when the subclass constructor passes them in. The
 * inflate overloads inflate the layout resource through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that was already inflated from that same layout. The overloads
 * without a component argument only supply DataBindingUtil's default component and delegate, so
 * the deprecated forms do the real work.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelix.dollarfix.df51.service.R;

public abstract class LayoutSpeedClockReportdetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView time1;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final RecyclerView rv2;

  /**
   * Called by the implementation subclass with views already found in the inflated tree; the
   * fields are final, so these references never change after construction.
   */
  protected LayoutSpeedClockReportdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView time1,
      RecyclerView rv1,
      TextView time2,
      RecyclerView rv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time1 = time1;
    this.rv1 = rv1;
    this.time2 = time2;
    this.rv2 = rv2;
  }

  @NonNull
  public static LayoutSpeedClockReportdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root; with false, root only supplies
    // layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSpeedClockReportdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSpeedClockReportdetailBinding>inflateInternal(inflater, R.layout.layout_speed_clock_reportdetail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSpeedClockReportdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSpeedClockReportdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<LayoutSpeedClockReportdetailBinding>inflateInternal(inflater, R.layout.layout_speed_clock_reportdetail, null, false, component);
  }

  public static LayoutSpeedClockReportdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpeedClockReportdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a
    // layout_speed_clock_reportdetail tree.
    return (LayoutSpeedClockReportdetailBinding)bind(component, view, R.layout.layout_speed_clock_reportdetail);
  }
}
