/*
 * Exposes the seven views of layout_community_assessment that carry IDs as final fields, and
 * provides typed inflate and bind entry points for that layout. The concrete subclass finds the
 * views while it is constructed and passes them to the protected constructor, so callers read
 * ready references instead of searching the tree. Inflate overloads hand
 * R.layout.layout_community_assessment to inflateInternal, and bind overloads hand it to the base
 * bind.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

/**
 * Binding for layout_community_assessment; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutCommunityAssessmentBinding extends ViewDataBinding {
  /**
   * Non-null because it is filled from the mapped slot for R.id.horizontal_progress; the layout
   * must keep a view with that ID.
   */
  @NonNull
  public final ProgressBar horizontalProgress;

  @NonNull
  public final ImageView ibtnToolbarLeft;

  @NonNull
  public final RecyclerView rlvCommpetionList;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvProgress;

  /**
   * The view parameters are filled from mapped slots 1 to 7 in this order. Swapping two of the
   * same type, such as tvDay and tvHours, would still compile but point each field at the other
   * view.
   */
  protected LayoutCommunityAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar horizontalProgress, ImageView ibtnToolbarLeft, RecyclerView rlvCommpetionList, TextView tvDay, TextView tvHours, TextView tvMin, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalProgress = horizontalProgress;
    this.ibtnToolbarLeft = ibtnToolbarLeft;
    this.rlvCommpetionList = rlvCommpetionList;
    this.tvDay = tvDay;
    this.tvHours = tvHours;
    this.tvMin = tvMin;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static LayoutCommunityAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunityAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated root to parent; with false, parent only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutCommunityAssessmentBinding>inflateInternal(inflater, R.layout.layout_community_assessment, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCommunityAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunityAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommunityAssessmentBinding>inflateInternal(inflater, R.layout.layout_community_assessment, null, false, component);
  }

  public static LayoutCommunityAssessmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommunityAssessmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of layout_community_assessment.
    return (LayoutCommunityAssessmentBinding)bind(component, view, R.layout.layout_community_assessment);
  }
}
