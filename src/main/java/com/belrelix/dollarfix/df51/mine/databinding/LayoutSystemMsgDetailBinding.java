/*
 * Exposes the WebView of the system-message detail layout through the final field wvWebview. It
 * also offers the usual inflate and bind factories for R.layout.layout_system_msg_detail. Each
 * factory without a component argument fetches the default component and forwards to its
 * Object-typed twin, which does the inflation or lookup. The class is abstract with a protected
 * constructor, so a subclass supplies the WebView, and the field is set once.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutSystemMsgDetailBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvWebview;

  /**
   * Stores the WebView handed in by the subclass; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected LayoutSystemMsgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView wvWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvWebview = wvWebview;
  }

  @NonNull
  public static LayoutSystemMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSystemMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot matters only when root is non-null, and a non-null root
    // also lends layout parameters.
    return ViewDataBinding.<LayoutSystemMsgDetailBinding>inflateInternal(inflater, R.layout.layout_system_msg_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSystemMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant; see below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSystemMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<LayoutSystemMsgDetailBinding>inflateInternal(inflater, R.layout.layout_system_msg_detail, null, false, component);
  }

  public static LayoutSystemMsgDetailBinding bind(@NonNull View view) {
    // Default-component path for a view inflated earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSystemMsgDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view from layout_system_msg_detail, cast to this type.
    return (LayoutSystemMsgDetailBinding)bind(component, view, R.layout.layout_system_msg_detail);
  }
}
