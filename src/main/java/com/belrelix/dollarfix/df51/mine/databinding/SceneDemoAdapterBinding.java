/*
 * Describes the binding for the scene_demo_adapter layout, which exposes no views by id and
 * instead renders a single bindable DemoAdapterBean. Callers supply the bean through the abstract
 * setBean, which the subclass implements to store mBean and schedule a rebind. getBean returns the
 * last stored value, which may be null. Static inflate and bind factories create the binding and
 * forward DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;
import com.belrelix.dollarfix.df51.mine.scene.message.DemoAdapterBean;

public abstract class SceneDemoAdapterBinding extends ViewDataBinding {
  @Bindable
  protected DemoAdapterBean mBean;

  protected SceneDemoAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  /**
   * Implementations must both store the bean and request a rebind. Assigning mBean alone would
   * leave the views showing old text.
   */
  public abstract void setBean(@Nullable DemoAdapterBean bean);

  @Nullable
  public DemoAdapterBean getBean() {
    return mBean;
  }

  @NonNull
  public static SceneDemoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SceneDemoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates scene_demo_adapter and returns its binding. Its texts are filled only when bindings
    // execute, and a null bean leaves them empty.
    return ViewDataBinding.<SceneDemoAdapterBinding>inflateInternal(inflater, R.layout.scene_demo_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static SceneDemoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SceneDemoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SceneDemoAdapterBinding>inflateInternal(inflater, R.layout.scene_demo_adapter, null, false, component);
  }

  public static SceneDemoAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SceneDemoAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root of a scene_demo_adapter tree yields this type.
    return (SceneDemoAdapterBinding)bind(component, view, R.layout.scene_demo_adapter);
  }
}
