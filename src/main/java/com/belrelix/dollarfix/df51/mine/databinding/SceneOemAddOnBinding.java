/*
 * Gives typed access to the three views of the scene_oem_add_on layout (a RecyclerView, a bottom
 * bar and a delete label) and provides the static entry points that inflate or bind that layout.
 * Each overload without a component argument forwards to a deprecated overload, passing
 * DataBindingUtil's default component. The deprecated overloads call ViewDataBinding, which builds
 * the concrete subclass.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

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

import com.belrelix.dollarfix.df51.mine.R;

public abstract class SceneOemAddOnBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottombar;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only subclasses call this, passing views they have already resolved from the layout. The
   * fields are final, so they never change after construction.
   */
  protected SceneOemAddOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottombar, TextView delete, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottombar = bottombar;
    this.delete = delete;
    this.rv = rv;
  }

  @NonNull
  public static SceneOemAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneOemAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneOemAddOnBinding>inflateInternal(inflater, R.layout.scene_oem_add_on, root, attachToRoot, component);
  }

  @NonNull
  public static SceneOemAddOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneOemAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach inflate the view on its own, without layout parameters from a
    // parent.
    return ViewDataBinding.<SceneOemAddOnBinding>inflateInternal(inflater, R.layout.scene_oem_add_on, null, false, component);
  }

  public static SceneOemAddOnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneOemAddOnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a scene_oem_add_on layout. The library result is cast to this
    // type.
    return (SceneOemAddOnBinding)bind(component, view, R.layout.scene_oem_add_on);
  }
}
