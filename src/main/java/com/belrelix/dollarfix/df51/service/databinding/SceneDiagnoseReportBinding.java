/*
 * Binds scene_diagnose_report to a SmartRefreshLayout field and a RecyclerView field, both fixed
 * when the subclass constructor passes them in. The inflate overloads run
 * ViewDataBinding.inflateInternal with the layout resource id, and the bind overloads attach to an
 * existing tree of that layout. The overloads lacking a component argument fill in
 * DataBindingUtil's default component and delegate.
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

public abstract class SceneDiagnoseReportBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final RecyclerView rv;

  /**
   * Views arrive already located in the inflated tree, in the same order as the fields.
   */
  protected SceneDiagnoseReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout srl,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srl = srl;
    this.rv = rv;
  }

  @NonNull
  public static SceneDiagnoseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneDiagnoseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneDiagnoseReportBinding>inflateInternal(inflater, R.layout.scene_diagnose_report, root, attachToRoot, component);
  }

  @NonNull
  public static SceneDiagnoseReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneDiagnoseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent, so the returned root must be added by the caller.
    return ViewDataBinding.<SceneDiagnoseReportBinding>inflateInternal(inflater, R.layout.scene_diagnose_report, null, false, component);
  }

  public static SceneDiagnoseReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneDiagnoseReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a scene_diagnose_report tree to satisfy the cast.
    return (SceneDiagnoseReportBinding)bind(component, view, R.layout.scene_diagnose_report);
  }
}
