/*
 * Holds typed references to the add, ok and skip buttons, the technician text field and the
 * technician list of the edit-technician popup layout. It declares no bindable variable, so
 * callers wire the views by hand. The static inflate overloads build a new view tree from this
 * layout, and bind attaches to a tree that already exists. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent().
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
 * Views of diag_popup_edit_technician.
 */
public abstract class DiagPopupEditTechnicianBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button btnAdd;

  @NonNull
  public final android.widget.Button btnOk;

  @NonNull
  public final android.widget.Button btnSkip;

  @NonNull
  public final android.widget.EditText editTechnician;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTechnician;

  /**
   * The five views are fixed at construction and never reassigned, so listeners set on them stay
   * valid for the binding's life.
   */
  protected DiagPopupEditTechnicianBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnAdd
      , android.widget.Button btnOk
      , android.widget.Button btnSkip
      , android.widget.EditText editTechnician
      , androidx.recyclerview.widget.RecyclerView rvTechnician) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnOk = btnOk;
    this.btnSkip = btnSkip;
    this.editTechnician = editTechnician;
    this.rvTechnician = rvTechnician;
  }

  @NonNull
  public static DiagPopupEditTechnicianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree joins root; with false root only lends layout parameters.
   */
  @NonNull
  @Deprecated
  public static DiagPopupEditTechnicianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagPopupEditTechnicianBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_popup_edit_technician, root, attachToRoot, component);
  }

  @NonNull
  public static DiagPopupEditTechnicianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagPopupEditTechnicianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the returned root carries no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<DiagPopupEditTechnicianBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_popup_edit_technician, null, false, component);
  }

  public static DiagPopupEditTechnicianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagPopupEditTechnicianBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from diag_popup_edit_technician, since that layout id
    // selects the binding class.
    return (DiagPopupEditTechnicianBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_popup_edit_technician);
  }
}
