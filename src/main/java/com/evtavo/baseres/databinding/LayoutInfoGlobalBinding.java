/*
 * Typed data binding for layout_info_global, holding final references to the layout's buttons,
 * icons, text views and root. Its static methods inflate the layout or attach to a view that is
 * already inflated, and all of them route through ViewDataBinding with the same layout id. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated ones. LayoutInfoGlobalBindingImpl supplies the views to the constructor.
 */
package com.evtavo.baseres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.baseres.R;

public abstract class LayoutInfoGlobalBinding extends ViewDataBinding {
  /**
   * Fields are set once in the constructor and marked NonNull because the layout always contains
   * these views.
   */
  @NonNull
  public final TextView action;

  @NonNull
  public final TextView actionBottom;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView icon;

  /**
   * The root RelativeLayout, which the subclass takes from slot 0 of the mapped views.
   */
  @NonNull
  public final RelativeLayout infoGlobal;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Called only by the subclass with the views it found; the subclass passes 0 for
   * _localFieldCount because the layout observes no fields.
   */
  protected LayoutInfoGlobalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action,
      TextView actionBottom,
      ImageView close,
      ImageView icon,
      RelativeLayout infoGlobal,
      TextView tv1,
      TextView tv2,
      TextView tv3,
      TextView tv4,
      TextView tv5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.actionBottom = actionBottom;
    this.close = close;
    this.icon = icon;
    this.infoGlobal = infoGlobal;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  /**
   * Inflates with the app-wide default binding component.
   */
  @NonNull
  public static LayoutInfoGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component on each call, not once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component here bypasses the default one; attachToRoot follows the usual
   * LayoutInflater rule and needs a non-null root to attach.
   */
  @NonNull
  @Deprecated
  public static LayoutInfoGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoGlobalBinding>inflateInternal(inflater, R.layout.layout_info_global, root, attachToRoot, component);
  }

  /**
   * Inflates detached and uses the default component.
   */
  @NonNull
  public static LayoutInfoGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, so layout params from a parent are not applied.
   */
  @NonNull
  @Deprecated
  public static LayoutInfoGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoGlobalBinding>inflateInternal(inflater, R.layout.layout_info_global, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from layout_info_global or the cast fails.
   */
  public static LayoutInfoGlobalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoGlobalBinding bind(@NonNull View view, @Nullable Object component) {
    // The component passed in is used as is, even when null.
    return (LayoutInfoGlobalBinding)bind(component, view, R.layout.layout_info_global);
  }
}
