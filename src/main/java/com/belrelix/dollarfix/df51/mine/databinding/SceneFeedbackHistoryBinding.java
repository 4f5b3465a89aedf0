/*
 * Exposes the single RecyclerView of the scene_feedback_history layout and provides static
 * factories to inflate the layout or bind an existing view. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those pass the layout id
 * to ViewDataBinding, which produces the concrete binding.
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

public abstract class SceneFeedbackHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * rv is final and set once. The subclass passes it in after finding it by id.
   */
  protected SceneFeedbackHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static SceneFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params and, when attachToRoot is true, is also the parent the new
    // tree is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SceneFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneFeedbackHistoryBinding>inflateInternal(inflater, R.layout.scene_feedback_history, root, attachToRoot, component);
  }

  @NonNull
  public static SceneFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SceneFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view to a container.
    return ViewDataBinding.<SceneFeedbackHistoryBinding>inflateInternal(inflater, R.layout.scene_feedback_history, null, false, component);
  }

  public static SceneFeedbackHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SceneFeedbackHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a scene_feedback_history tree. The cast assumes the binding found for it
    // matches this layout.
    return (SceneFeedbackHistoryBinding)bind(component, view, R.layout.scene_feedback_history);
  }
}
