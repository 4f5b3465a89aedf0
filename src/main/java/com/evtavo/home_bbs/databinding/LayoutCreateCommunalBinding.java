/*
 * Exposes the three named views of layout_create_communal, one TextView and two EditTexts, as
 * final fields, with typed inflate and bind entry points. The constructor stores views its
 * subclass cast from slots 1 to 3 of the mapped bindings array. Overloads without a component use
 * DataBindingUtil's default one and forward to the deprecated overloads, which pass
 * R.layout.layout_create_communal to ViewDataBinding.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

/**
 * Binding for layout_create_communal; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutCreateCommunalBinding extends ViewDataBinding {
  /**
   * Set from the view with id create_communal_next, slot 1.
   */
  @NonNull
  public final TextView createCommunalNext;

  /**
   * Set from the view with id et_community_name, slot 2.
   */
  @NonNull
  public final EditText etCommunityName;

  /**
   * Set from the view with id et_equipment, slot 3.
   */
  @NonNull
  public final EditText etEquipment;

  /**
   * The two EditText parameters are adjacent, so swapping them would compile yet store each view
   * in the other field; the order follows slots 1 to 3.
   */
  protected LayoutCreateCommunalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView createCommunalNext, EditText etCommunityName, EditText etEquipment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createCommunalNext = createCommunalNext;
    this.etCommunityName = etCommunityName;
    this.etEquipment = etEquipment;
  }

  @NonNull
  public static LayoutCreateCommunalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCreateCommunalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the new root to parent; a null parent leaves it detached without
    // container layout params.
    return ViewDataBinding.<LayoutCreateCommunalBinding>inflateInternal(inflater, R.layout.layout_create_communal, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCreateCommunalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCreateCommunalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<LayoutCreateCommunalBinding>inflateInternal(inflater, R.layout.layout_create_communal, null, false, component);
  }

  public static LayoutCreateCommunalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCreateCommunalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of layout_create_communal, or the cast to this type cannot hold.
    return (LayoutCreateCommunalBinding)bind(component, view, R.layout.layout_create_communal);
  }
}
