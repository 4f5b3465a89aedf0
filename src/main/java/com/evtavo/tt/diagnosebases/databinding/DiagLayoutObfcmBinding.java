/*
 * Holds typed references to the four views with ids in the diag_layout_obfcm layout: a title row
 * with two text views and a RecyclerView. The static inflate and bind factories work as in the
 * other binding classes. Inflating builds a new tree from the layout, and binding wraps a tree
 * that already exists; either way ViewDataBinding fills the final fields once through the
 * protected constructor.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtavo.tt.diagnosebases.R;

public abstract class DiagLayoutObfcmBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvValue;

  /**
   * A LinearLayout rather than a TextView, so text goes into tvData and tvValue, not into this
   * field.
   */
  @NonNull
  public final LinearLayout vTitle;

  /**
   * Parameters follow the alphabetical order of the field names; tvData and tvValue share a type,
   * so swapping them would compile but bind the wrong views.
   */
  protected DiagLayoutObfcmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvData, TextView tvValue, LinearLayout vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvData = tvData;
    this.tvValue = tvValue;
    this.vTitle = vTitle;
  }

  @NonNull
  public static DiagLayoutObfcmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component; the layout is inflated detached, with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagLayoutObfcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DiagLayoutObfcmBinding>inflateInternal(inflater, R.layout.diag_layout_obfcm, null, false, bindingComponent);
  }

  @NonNull
  public static DiagLayoutObfcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagLayoutObfcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DiagLayoutObfcmBinding>inflateInternal(inflater, R.layout.diag_layout_obfcm, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DiagLayoutObfcmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagLayoutObfcmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the top view of a tree built from diag_layout_obfcm, because the lookup uses
    // that layout id.
    return (DiagLayoutObfcmBinding)bind(bindingComponent, view, R.layout.diag_layout_obfcm);
  }
}
