/*
 * Declares the typed binding for the diag_fragment_menu_tpms_car_icon layout, exposing its grid
 * view and its header view. The subclass constructor sets both once. The overloads that take no
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those call inflateInternal or bind with this layout's id, so every instance is built through
 * ViewDataBinding's lookup for that layout.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.tt.diagnosebases.R;

public abstract class DiagFragmentMenuTpmsCarIconBinding extends ViewDataBinding {

  @NonNull
  public final GridView gridviewMenu;

  @NonNull
  public final View headTitle;

  protected DiagFragmentMenuTpmsCarIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridView gridviewMenu, View headTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridviewMenu = gridviewMenu;
    this.headTitle = headTitle;
  }

  @NonNull
  public static DiagFragmentMenuTpmsCarIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentMenuTpmsCarIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentMenuTpmsCarIconBinding>inflateInternal(inflater, R.layout.diag_fragment_menu_tpms_car_icon, root, attachToRoot, component);
  }

  @NonNull
  public static DiagFragmentMenuTpmsCarIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentMenuTpmsCarIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DiagFragmentMenuTpmsCarIconBinding>inflateInternal(inflater, R.layout.diag_fragment_menu_tpms_car_icon, null, false, component);
  }

  public static DiagFragmentMenuTpmsCarIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentMenuTpmsCarIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout id.
    return (DiagFragmentMenuTpmsCarIconBinding)bind(component, view, R.layout.diag_fragment_menu_tpms_car_icon);
  }
}
