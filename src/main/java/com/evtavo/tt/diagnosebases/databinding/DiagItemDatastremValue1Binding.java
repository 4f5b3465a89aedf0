/*
 * Holds typed references to the six views of the diag_item_datastrem_value1 layout and one
 * bindable BasicDataStreamBean. Static factories either inflate that layout or wrap a view already
 * inflated from it. Each factory ends in a library call keyed by
 * R.layout.diag_item_datastrem_value1, which picks the concrete subclass and returns it as this
 * abstract type with every view field filled. The view fields are final and set once by the
 * constructor. The bean is stored through the abstract setData and read back unchanged through
 * getData.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean;
import com.evtavo.tt.diagnosebases.R;

public abstract class DiagItemDatastremValue1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout menuListItem;

  @NonNull
  public final TextView standardValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvValue;

  /**
   * Written only by the subclass's setData; getData returns it as stored, and it is null until
   * something is set.
   */
  @Bindable
  protected BasicDataStreamBean mData;

  /**
   * _localFieldCount tells the base class how many observable slots to keep; the subclass passes
   * views it has already located in the inflated layout.
   */
  protected DiagItemDatastremValue1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout menuListItem, TextView standardValue, TextView title,
      TextView tvMax, TextView tvMin, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuListItem = menuListItem;
    this.standardValue = standardValue;
    this.title = title;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvValue = tvValue;
  }

  public abstract void setData(@Nullable BasicDataStreamBean data);

  @Nullable
  public BasicDataStreamBean getData() {
    return mData;
  }

  /**
   * Uses the default binding component. With attachToParent true the inflated root is added to
   * parent; with false, parent only supplies layout params and the root stays detached.
   */
  @NonNull
  public static DiagItemDatastremValue1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagItemDatastremValue1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DiagItemDatastremValue1Binding>inflateInternal(inflater, R.layout.diag_item_datastrem_value1, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static DiagItemDatastremValue1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagItemDatastremValue1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiagItemDatastremValue1Binding>inflateInternal(inflater, R.layout.diag_item_datastrem_value1, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the two-argument form relies on
   * the view coming from diag_item_datastrem_value1.
   */
  public static DiagItemDatastremValue1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagItemDatastremValue1Binding bind(@NonNull View view, @Nullable Object component) {
    return (DiagItemDatastremValue1Binding)bind(component, view, R.layout.diag_item_datastrem_value1);
  }
}
