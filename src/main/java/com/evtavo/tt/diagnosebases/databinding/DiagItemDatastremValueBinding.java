/*
 * Holds typed references to the six views of the diag_item_datastrem_value layout, including a
 * check box and two image views. It also holds two bindable variables: a BasicDataStreamBean and a
 * DataStreamAdapter.DataStreamAdapterEvent. Static factories inflate the layout or wrap an
 * existing view from it, always keyed by R.layout.diag_item_datastrem_value so the library returns
 * the matching subclass. The subclass implements both setters and decides which variable triggers
 * a rebind. The getters return the stored fields as they are.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean;
import com.evtavo.diagnosebase.ui.datastream.adapter.DataStreamAdapter;
import com.evtavo.tt.diagnosebases.R;

public abstract class DiagItemDatastremValueBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView ivNotSelect;

  @NonNull
  public final LinearLayout menuListItem;

  @NonNull
  public final TextView title;

  /**
   * Declared as an ImageView despite its prefix; the subclass casts its layout slot to ImageView,
   * so the layout element must be one.
   */
  @NonNull
  public final ImageView tvStandardValueLabel;

  @NonNull
  public final TextView tvValue;

  @Bindable
  protected BasicDataStreamBean mData;

  /**
   * The subclass reads this object's click listener when it rebinds the row. Null leaves the row
   * with no click listener.
   */
  @Bindable
  protected DataStreamAdapter.DataStreamAdapterEvent mEvent;

  /**
   * Views arrive in this parameter order, which is not the layout's slot order; the subclass
   * reorders its bindings array to match.
   */
  protected DiagItemDatastremValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb, ImageView ivNotSelect, LinearLayout menuListItem,
      TextView title, ImageView tvStandardValueLabel, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.ivNotSelect = ivNotSelect;
    this.menuListItem = menuListItem;
    this.title = title;
    this.tvStandardValueLabel = tvStandardValueLabel;
    this.tvValue = tvValue;
  }

  public abstract void setData(@Nullable BasicDataStreamBean data);

  @Nullable
  public BasicDataStreamBean getData() {
    return mData;
  }

  /**
   * Implemented by the subclass, which stores the event, raises its flag and schedules a rebind.
   */
  public abstract void setEvent(@Nullable DataStreamAdapter.DataStreamAdapterEvent event);

  @Nullable
  public DataStreamAdapter.DataStreamAdapterEvent getEvent() {
    return mEvent;
  }

  /**
   * Uses the default component. attachToParent decides whether the inflated root is added to
   * parent or only takes its layout params.
   */
  @NonNull
  public static DiagItemDatastremValueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagItemDatastremValueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DiagItemDatastremValueBinding>inflateInternal(inflater, R.layout.diag_item_datastrem_value, parent, attachToParent, component);
  }

  @NonNull
  public static DiagItemDatastremValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment; component is passed as given.
   */
  @Deprecated
  @NonNull
  public static DiagItemDatastremValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiagItemDatastremValueBinding>inflateInternal(inflater, R.layout.diag_item_datastrem_value, null, false, component);
  }

  /**
   * Wraps a view already inflated from diag_item_datastrem_value, using the default component.
   */
  public static DiagItemDatastremValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagItemDatastremValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiagItemDatastremValueBinding)bind(component, view, R.layout.diag_item_datastrem_value);
  }
}
