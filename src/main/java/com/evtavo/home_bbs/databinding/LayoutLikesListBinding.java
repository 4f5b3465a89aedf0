/*
 * Exposes the search EditText, its RelativeLayout, the RecyclerView and the SmartRefreshLayout of
 * layout_likes_list as typed fields. It creates them either by inflating that layout or by
 * wrapping a view that already exists. The inflate overloads all funnel into inflateInternal, and
 * the bind overloads into ViewDataBinding.bind, both with R.layout.layout_likes_list. The concrete
 * subclass supplies the views it found.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

/**
 * Binding for layout_likes_list; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutLikesListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchInfo;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Assigns the views in parameter order, which must match the order the subclass passes them. The
   * local field count sizes the superclass's observer slots.
   */
  protected LayoutLikesListBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearchInfo, RelativeLayout rlSearch, RecyclerView rv, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchInfo = etSearchInfo;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static LayoutLikesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLikesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates into parent when attachToParent is true. Otherwise parent only provides layout
    // parameters, and the caller attaches the root.
    return ViewDataBinding.<LayoutLikesListBinding>inflateInternal(inflater, R.layout.layout_likes_list, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutLikesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLikesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned unattached and must be added to a container by the
    // caller.
    return ViewDataBinding.<LayoutLikesListBinding>inflateInternal(inflater, R.layout.layout_likes_list, null, false, component);
  }

  public static LayoutLikesListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_likes_list, so nothing is inflated a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLikesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for layout_likes_list is of this type.
    return (LayoutLikesListBinding)bind(component, view, R.layout.layout_likes_list);
  }
}
