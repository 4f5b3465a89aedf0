/*
 * Declares the data-binding base for the imperial unit change dialog: six view references fixed at
 * construction and static factories that inflate or bind R.layout.dialog_imperial_unit_change
 * through ViewDataBinding. The class is abstract, so the factories return an object the
 * data-binding library builds for this layout, such as DialogImperialUnitChangeBindingImpl. The
 * non-deprecated overloads only choose DataBindingUtil's default component and forward to the
 * deprecated overloads that take a component explicitly.
 */
package com.evtavo.baisc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtavo.baisc.R;

public abstract class DialogImperialUnitChangeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottombar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView edit;

  @NonNull
  public final RelativeLayout infoGlobal;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; a subclass passes in
   * the view references it resolved from the layout.
   */
  protected DialogImperialUnitChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottombar, ImageView close, TextView edit,
      RelativeLayout infoGlobal, RecyclerView rv, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottombar = bottombar;
    this.close = close;
    this.edit = edit;
    this.infoGlobal = infoGlobal;
    this.rv = rv;
    this.tv1 = tv1;
  }

  @NonNull
  public static DialogImperialUnitChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on to inflation unchanged, unlike the ViewBinding classes in this
    // package, which always inflate detached and add the view by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImperialUnitChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding with the given component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_imperial_unit_change, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImperialUnitChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImperialUnitChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns a detached binding whose views get no container layout
    // params.
    return ViewDataBinding.<DialogImperialUnitChangeBinding>inflateInternal(inflater, R.layout.dialog_imperial_unit_change, null, false, component);
  }

  public static DialogImperialUnitChangeBinding bind(@NonNull View view) {
    // Binds an already-inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImperialUnitChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the base type, so the cast depends on the view
    // having been inflated from this layout.
    return (DialogImperialUnitChangeBinding)bind(component, view, R.layout.dialog_imperial_unit_change);
  }
}
