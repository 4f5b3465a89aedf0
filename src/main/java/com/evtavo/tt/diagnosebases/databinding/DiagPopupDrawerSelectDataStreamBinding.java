/*
 * Holds typed references to the five id'd views of the select-data-stream drawer layout plus one
 * bindable event object, and offers static ways to build or attach such a binding. The inflate and
 * bind overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * overloads that take one, and those hand this layout id to the ViewDataBinding library. The
 * concrete subclass supplies setEvent, while this type only stores the event in mEvent and returns
 * it through getEvent.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of diag_popup_drawer_select_data_stream.
 */
public abstract class DiagPopupDrawerSelectDataStreamBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout drawerContainer;

  @NonNull
  public final android.widget.TextView drawerTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgDrawerTip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDataStream;

  /**
   * Null until setEvent runs; getEvent returns whatever was last stored, null included.
   */
  @Bindable
  protected com.evtavo.diagnosebase.ui.popup.SelectDataStreamDrawerPopup.SelectDataStreamDrawerPopupEvent mEvent;

  /**
   * Each view reference is final and assigned once here, so a binding's views never change after
   * construction; _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected DiagPopupDrawerSelectDataStreamBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout drawerContainer
      , android.widget.TextView drawerTitle
      , androidx.appcompat.widget.AppCompatImageView imgDrawerTip
      , androidx.appcompat.widget.AppCompatImageView ivClose
      , androidx.recyclerview.widget.RecyclerView rvDataStream) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerContainer = drawerContainer;
    this.drawerTitle = drawerTitle;
    this.imgDrawerTip = imgDrawerTip;
    this.ivClose = ivClose;
    this.rvDataStream = rvDataStream;
  }

  /**
   * Abstract so the subclass decides what storing the event also triggers, such as notifying
   * observers.
   */
  public abstract void setEvent(@Nullable com.evtavo.diagnosebase.ui.popup.SelectDataStreamDrawerPopup.SelectDataStreamDrawerPopupEvent event);

  @Nullable
  public com.evtavo.diagnosebase.ui.popup.SelectDataStreamDrawerPopup.SelectDataStreamDrawerPopupEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static DiagPopupDrawerSelectDataStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static DiagPopupDrawerSelectDataStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagPopupDrawerSelectDataStreamBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_popup_drawer_select_data_stream, root, attachToRoot, component);
  }

  @NonNull
  public static DiagPopupDrawerSelectDataStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagPopupDrawerSelectDataStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the root gets no container layout parameters and
    // is attached nowhere.
    return ViewDataBinding.<DiagPopupDrawerSelectDataStreamBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_popup_drawer_select_data_stream, null, false, component);
  }

  public static DiagPopupDrawerSelectDataStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagPopupDrawerSelectDataStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from diag_popup_drawer_select_data_stream, since the
    // layout id picks which binding class the library builds.
    return (DiagPopupDrawerSelectDataStreamBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_popup_drawer_select_data_stream);
  }
}
