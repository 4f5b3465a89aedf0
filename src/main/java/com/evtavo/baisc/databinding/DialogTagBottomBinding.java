/*
 * Exposes the four views of dialog_tag_bottom as final fields set once by the constructor. Every
 * inflate overload ends in inflateInternal with that layout id, and bind wraps a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component.
 */
package com.evtavo.baisc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.baisc.R;
import com.evtavo.baisc.widget.FastFlowLayout;

/**
 * Data-binding base for dialog_tag_bottom; the matching Impl subclass fills these fields from the
 * views mapped by id.
 */
public abstract class DialogTagBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView createTag;

  @NonNull
  public final FastFlowLayout layoutTag;

  @NonNull
  public final TextView tv1;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed through to
   * ViewDataBinding.
   */
  protected DialogTagBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView createTag, FastFlowLayout layoutTag, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.createTag = createTag;
    this.layoutTag = layoutTag;
    this.tv1 = tv1;
  }

  @NonNull
  public static DialogTagBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTagBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTagBottomBinding>inflateInternal(inflater, R.layout.dialog_tag_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTagBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTagBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTagBottomBinding>inflateInternal(inflater, R.layout.dialog_tag_bottom, null, false, component);
  }

  public static DialogTagBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTagBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under this layout id, so the view must come from
    // dialog_tag_bottom.
    return (DialogTagBottomBinding)bind(component, view, R.layout.dialog_tag_bottom);
  }
}
