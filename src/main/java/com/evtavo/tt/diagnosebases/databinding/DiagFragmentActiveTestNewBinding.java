/*
 * Abstract binding for the layout diag_fragment_active_test_new. It holds five of the layout's
 * views as final fields and offers static factories that either inflate the layout or attach to a
 * view already inflated from it. Each short factory forwards DataBindingUtil's default component
 * to a deprecated overload, which hands the layout id to ViewDataBinding.
 * DiagFragmentActiveTestNewBindingImpl fills the fields.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtavo.tt.diagnosebases.R;

public abstract class DiagFragmentActiveTestNewBinding extends ViewDataBinding {
  public final LinearLayout llTitle;

  public final RecyclerView rvActiveTest;

  public final TextView tvStatue;

  public final TextView tvTitle;

  public final TextView tvValue;

  /**
   * Views are passed by position, and three are TextViews, so swapped arguments would still
   * compile but put the wrong view in a field.
   */
  protected DiagFragmentActiveTestNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTitle, RecyclerView rvActiveTest, TextView tvStatue, TextView tvTitle,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvActiveTest = rvActiveTest;
    this.tvStatue = tvStatue;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  public static DiagFragmentActiveTestNewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentActiveTestNewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates by layout id; the new view joins root only when attachToRoot is true.
    return ViewDataBinding.<DiagFragmentActiveTestNewBinding>inflateInternal(inflater, R.layout.diag_fragment_active_test_new, root, attachToRoot, component);
  }

  public static DiagFragmentActiveTestNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentActiveTestNewBinding inflate(LayoutInflater inflater, Object component) {
    // With no root, the view is inflated detached, and no parent supplies its layout params.
    return ViewDataBinding.<DiagFragmentActiveTestNewBinding>inflateInternal(inflater, R.layout.diag_fragment_active_test_new, null, false, component);
  }

  public static DiagFragmentActiveTestNewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentActiveTestNewBinding bind(View view, Object component) {
    // Given this layout's id, the base bind builds this binding type, so the cast fits when view
    // is that layout's root.
    return (DiagFragmentActiveTestNewBinding)bind(component, view, R.layout.diag_fragment_active_test_new);
  }
}
