/*
 * Typed handle on layout_obd_combine_select, exposing an EditText ivSearch, a RecyclerView rv and
 * a TextView combine as final fields, each set once by the subclass constructor. The inflate
 * overloads route to ViewDataBinding.inflateInternal with this layout id, filling in
 * DataBindingUtil's default component when none is given. bind instead wraps a tree already
 * inflated from the same layout. Callers hold the concrete binding only through this abstract
 * type.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelix.dollarfix.df51.home.R;

public abstract class LayoutObdCombineSelectBinding extends ViewDataBinding {
  @NonNull
  public final EditText ivSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView combine;

  /**
   * The views arrive already looked up and cast by the subclass, and are stored without further
   * checks.
   */
  protected LayoutObdCombineSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText ivSearch,
      RecyclerView rv,
      TextView combine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.rv = rv;
    this.combine = combine;
  }

  @NonNull
  public static LayoutObdCombineSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutObdCombineSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutObdCombineSelectBinding>inflateInternal(inflater, R.layout.layout_obd_combine_select, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutObdCombineSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutObdCombineSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller decides where the root goes.
    return ViewDataBinding.<LayoutObdCombineSelectBinding>inflateInternal(inflater, R.layout.layout_obd_combine_select, null, false, component);
  }

  public static LayoutObdCombineSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutObdCombineSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_obd_combine_select tree.
    return (LayoutObdCombineSelectBinding)bind(component, view, R.layout.layout_obd_combine_select);
  }
}
