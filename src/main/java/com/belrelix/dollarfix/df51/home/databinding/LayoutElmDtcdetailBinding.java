/*
 * Typed handle on layout_elm_dtcdetail, exposing thirteen of its views as final fields: eight
 * TextViews, three ImageViews and two LinearLayouts. The two LinearLayouts are llLike and
 * llDislike, and each is followed by its own image and text field. The subclass constructor
 * receives the views already cast and stores each once, so the fields never change for the life of
 * the binding. Instances come from an inflate overload, which hands this layout id to
 * ViewDataBinding.inflateInternal, or from bind on an inflated tree; overloads lacking a component
 * use DataBindingUtil's default.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.home.R;

public abstract class LayoutElmDtcdetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView dtcTitle;

  @NonNull
  public final ImageView dtcTypeIcon;

  @NonNull
  public final TextView dtcTypeTxt;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView dtcReason;

  @NonNull
  public final TextView dtcSuggest;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final LinearLayout llDislike;

  @NonNull
  public final ImageView imgDislike;

  @NonNull
  public final TextView tvDislike;

  @NonNull
  public final TextView tvTipShareResult;

  /**
   * The parameter order must match the slot order 1 to 13 that the subclass passes. Adjacent
   * parameters share types, so a swap would still compile but bind the wrong view.
   */
  protected LayoutElmDtcdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dtcTitle,
      ImageView dtcTypeIcon,
      TextView dtcTypeTxt,
      TextView tvDescription,
      TextView dtcReason,
      TextView dtcSuggest,
      LinearLayout llLike,
      ImageView imgLike,
      TextView tvLike,
      LinearLayout llDislike,
      ImageView imgDislike,
      TextView tvDislike,
      TextView tvTipShareResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtcTitle = dtcTitle;
    this.dtcTypeIcon = dtcTypeIcon;
    this.dtcTypeTxt = dtcTypeTxt;
    this.tvDescription = tvDescription;
    this.dtcReason = dtcReason;
    this.dtcSuggest = dtcSuggest;
    this.llLike = llLike;
    this.imgLike = imgLike;
    this.tvLike = tvLike;
    this.llDislike = llDislike;
    this.imgDislike = imgDislike;
    this.tvDislike = tvDislike;
    this.tvTipShareResult = tvTipShareResult;
  }

  @NonNull
  public static LayoutElmDtcdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the returned binding's root is already a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutElmDtcdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutElmDtcdetailBinding>inflateInternal(inflater, R.layout.layout_elm_dtcdetail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutElmDtcdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutElmDtcdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent; layout attributes on the root take effect only once the
    // caller adds it to a ViewGroup.
    return ViewDataBinding.<LayoutElmDtcdetailBinding>inflateInternal(inflater, R.layout.layout_elm_dtcdetail, null, false, component);
  }

  public static LayoutElmDtcdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutElmDtcdetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutElmDtcdetailBinding)bind(component, view, R.layout.layout_elm_dtcdetail);
  }
}
