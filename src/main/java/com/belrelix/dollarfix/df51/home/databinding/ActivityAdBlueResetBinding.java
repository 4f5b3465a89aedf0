/*
 * Exposes the views of the activity_ad_blue_reset layout, resolved from the df51.home R class, as
 * typed, final fields. The fields are make and model rows with their text views, a year text view,
 * and a SmartRefreshLayout with a RecyclerView. A subclass maps the inflated tree and hands the
 * seven views to the protected constructor in a fixed order. The static inflate and bind overloads
 * all pass R.layout.activity_ad_blue_reset to ViewDataBinding, and the short forms add
 * DataBindingUtil's default component.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.belrelix.dollarfix.df51.home.R;

public abstract class ActivityAdBlueResetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMake;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final TextView tvModel;

  /**
   * Typed as a TextView, so code using it gets TextView methods, unlike llMake and llModel.
   */
  @NonNull
  public final TextView llYear;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order must match the subclass's casts of bindings[1] to [7]. Swapping two views
   * of the same type, such as tvMake and tvModel, would still compile and silently cross the
   * fields.
   */
  protected ActivityAdBlueResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMake,
      TextView tvMake,
      LinearLayout llModel,
      TextView tvModel,
      TextView llYear,
      SmartRefreshLayout refreshlayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMake = llMake;
    this.tvMake = tvMake;
    this.llModel = llModel;
    this.tvModel = tvModel;
    this.llYear = llYear;
    this.refreshlayout = refreshlayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityAdBlueResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form: the default component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdBlueResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only uses root for layout params.
    return ViewDataBinding.<ActivityAdBlueResetBinding>inflateInternal(inflater, R.layout.activity_ad_blue_reset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdBlueResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdBlueResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root stays unattached and gets no parent layout params.
    return ViewDataBinding.<ActivityAdBlueResetBinding>inflateInternal(inflater, R.layout.activity_ad_blue_reset, null, false, component);
  }

  public static ActivityAdBlueResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdBlueResetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_ad_blue_reset.
    return (ActivityAdBlueResetBinding)bind(component, view, R.layout.activity_ad_blue_reset);
  }
}
