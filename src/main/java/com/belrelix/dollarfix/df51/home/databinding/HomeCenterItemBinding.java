/*
 * Declares typed references for the home_center_item layout (an icon, a LinearLayout and a name
 * text) plus static factories that inflate or bind that layout. Each overload without a component
 * routes to a deprecated overload with an explicit component, passing DataBindingUtil's default.
 * The constructor only stores the views that a subclass looked up.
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

public abstract class HomeCenterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llReadCodes;

  @NonNull
  public final TextView tvName;

  /**
   * The three views are final and are not checked for null here; the subclass supplies them.
   */
  protected HomeCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout llReadCodes, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.llReadCodes = llReadCodes;
    this.tvName = tvName;
  }

  @NonNull
  public static HomeCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout inflation and creation of the binding both happen inside inflateInternal. root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<HomeCenterItemBinding>inflateInternal(inflater, R.layout.home_center_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCenterItemBinding>inflateInternal(inflater, R.layout.home_center_item, null, false, component);
  }

  public static HomeCenterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCenterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from home_center_item; the cast requires
    // that layout's binding class.
    return (HomeCenterItemBinding)bind(component, view, R.layout.home_center_item);
  }
}
