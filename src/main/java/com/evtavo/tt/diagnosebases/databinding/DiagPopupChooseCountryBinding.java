/*
 * Declares final handles to the search field, back image, LetterIndexView, RecyclerView and letter
 * TextView of diag_popup_choose_country, plus static methods that inflate or bind that layout.
 * Each method ends in ViewDataBinding with this layout's id. The overloads without a component
 * supply DataBindingUtil's default component. The constructor takes the views in the alphabetical
 * order of the field names.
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
 * Views of diag_popup_choose_country.
 */
public abstract class DiagPopupChooseCountryBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * A custom view from com.evtavo.diagnosebase.view. This binding only holds the reference.
   */
  @NonNull
  public final com.evtavo.diagnosebase.view.LetterIndexView letterIndexView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCountry;

  @NonNull
  public final android.widget.TextView tvLetter;

  /**
   * Called by the subclass with views cast from its mapped slots. The final fields keep those
   * references for the binding's life.
   */
  protected DiagPopupChooseCountryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText etSearch
      , android.widget.ImageView ivBack
      , com.evtavo.diagnosebase.view.LetterIndexView letterIndexView
      , androidx.recyclerview.widget.RecyclerView rvCountry
      , android.widget.TextView tvLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.letterIndexView = letterIndexView;
    this.rvCountry = rvCountry;
    this.tvLetter = tvLetter;
  }

  @NonNull
  public static DiagPopupChooseCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagPopupChooseCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding.
    return ViewDataBinding.<DiagPopupChooseCountryBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_popup_choose_country, root, attachToRoot, component);
  }

  @NonNull
  public static DiagPopupChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagPopupChooseCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment. The caller must add the returned root to a container.
    return ViewDataBinding.<DiagPopupChooseCountryBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_popup_choose_country, null, false, component);
  }

  public static DiagPopupChooseCountryBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated diag_popup_choose_country.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagPopupChooseCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding for this layout id.
    return (DiagPopupChooseCountryBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_popup_choose_country);
  }
}
