/*
 * Declares the typed binding for the diag_fragment_multi_page_show layout: a tab strip, a pager
 * and a keyboard view, each set once by the subclass constructor. The layout has no variables.
 * Each inflate and bind overload ends in inflateInternal or bind with this layout's id, supplying
 * DataBindingUtil's default component when none is given.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evtavo.tt.diagnosebases.R;

public abstract class DiagFragmentMultiPageShowBinding extends ViewDataBinding {

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout table;

  protected DiagFragmentMultiPageShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KeyboardView keyboardView, ViewPager pager, TabLayout table) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboardView = keyboardView;
    this.pager = pager;
    this.table = table;
  }

  @NonNull
  public static DiagFragmentMultiPageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentMultiPageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentMultiPageShowBinding>inflateInternal(inflater, R.layout.diag_fragment_multi_page_show, root, attachToRoot, component);
  }

  @NonNull
  public static DiagFragmentMultiPageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentMultiPageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached. The caller adds the root view to a parent itself.
    return ViewDataBinding.<DiagFragmentMultiPageShowBinding>inflateInternal(inflater, R.layout.diag_fragment_multi_page_show, null, false, component);
  }

  public static DiagFragmentMultiPageShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentMultiPageShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (DiagFragmentMultiPageShowBinding)bind(component, view, R.layout.diag_fragment_multi_page_show);
  }
}
