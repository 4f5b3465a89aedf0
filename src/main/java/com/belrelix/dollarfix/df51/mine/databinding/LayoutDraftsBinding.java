/*
 * Holds a typed reference to the single RecyclerView, rvDrafts, in layout_drafts, and offers
 * static factories that produce the binding. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.layout_drafts. The bind overloads reach the
 * inherited bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass finds the view and passes it to the protected
 * constructor.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutDraftsBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so callers can attach an adapter to it once after inflation.
   */
  @NonNull
  public final RecyclerView rvDrafts;

  /**
   * Passes the component, root and local field count to ViewDataBinding before storing the view.
   */
  protected LayoutDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDrafts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDrafts = rvDrafts;
  }

  @NonNull
  public static LayoutDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed through to inflateInternal unchanged.
    return ViewDataBinding.<LayoutDraftsBinding>inflateInternal(inflater, R.layout.layout_drafts, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent, as the overload it calls passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDraftsBinding>inflateInternal(inflater, R.layout.layout_drafts, null, false, component);
  }

  public static LayoutDraftsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutDraftsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the inherited bind's general result to LayoutDraftsBinding.
    return (LayoutDraftsBinding)bind(component, view, R.layout.layout_drafts);
  }
}
