/*
 * Declares the binding for scene_demo, which has a back ImageView, a RecyclerView and a TextView.
 * It also has two bindable variables: a DemoScene.MineSceneState supplying the text and adapter,
 * and a DemoScene.MineSceneEvent supplying the click listener. Callers pass both in through
 * setStates and setEvents, which the subclass implements to store the value and schedule a rebind.
 * The getters return the last stored value, possibly null, and static factories inflate or bind
 * the layout using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;
import com.belrelix.dollarfix.df51.mine.scene.DemoScene;

public abstract class SceneDemoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvDemo1Content;

  @NonNull
  public final TextView tvHello;

  /**
   * Protected so the subclass setters can assign it. The subclass reads it in executeBindings to
   * fill the text and the adapter.
   */
  @Bindable
  protected DemoScene.MineSceneState mStates;

  /**
   * Source of the click listener set on ivBack and tvHello. A null value removes that listener.
   */
  @Bindable
  protected DemoScene.MineSceneEvent mEvents;

  /**
   * ivBack, rvDemo1Content and tvHello are passed in by the subclass after it finds them by id.
   */
  protected SceneDemoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView rvDemo1Content, TextView tvHello) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvDemo1Content = rvDemo1Content;
    this.tvHello = tvHello;
  }

  /**
   * Implementations must mark the state dirty and request a rebind. Setting mStates without doing
   * that leaves the views stale.
   */
  public abstract void setStates(@Nullable DemoScene.MineSceneState states);

  @Nullable
  public DemoScene.MineSceneState getStates() {
    return mStates;
  }

  public abstract void setEvents(@Nullable DemoScene.MineSceneEvent events);

  @Nullable
  public DemoScene.MineSceneEvent getEvents() {
    return mEvents;
  }

  @NonNull
  public static SceneDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SceneDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates scene_demo. The views stay empty until states and events are set and bindings run.
    return ViewDataBinding.<SceneDemoBinding>inflateInternal(inflater, R.layout.scene_demo, root, attachToRoot, component);
  }

  @NonNull
  public static SceneDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SceneDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SceneDemoBinding>inflateInternal(inflater, R.layout.scene_demo, null, false, component);
  }

  public static SceneDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SceneDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a scene_demo root.
    return (SceneDemoBinding)bind(component, view, R.layout.scene_demo);
  }
}
