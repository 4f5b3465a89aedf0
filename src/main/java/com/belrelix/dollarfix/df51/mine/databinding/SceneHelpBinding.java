/*
 * Gives screen code typed access to the six views with ids in the scene_help layout: two
 * LinearLayouts, two RecyclerViews and two TextViews. Each is a final field set once at
 * construction. The static inflate and bind factories pass R.layout.scene_help to ViewDataBinding,
 * and SceneHelpBindingImpl locates the views and calls the protected constructor.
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

public abstract class SceneHelpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLogOut;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMore;

  /**
   * Parameters follow the fields alphabetically. SceneHelpBindingImpl reorders its lookup slots to
   * match, so a new view must be added in both classes.
   */
  protected SceneHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLogOut, LinearLayout llSearch, RecyclerView rvDevice, RecyclerView rvFaq,
      TextView tvFeedback, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLogOut = llLogOut;
    this.llSearch = llSearch;
    this.rvDevice = rvDevice;
    this.rvFaq = rvFaq;
    this.tvFeedback = tvFeedback;
    this.tvMore = tvMore;
  }

  @NonNull
  public static SceneHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static SceneHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneHelpBinding>inflateInternal(inflater, R.layout.scene_help, root, attachToRoot, component);
  }

  @NonNull
  public static SceneHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static SceneHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SceneHelpBinding>inflateInternal(inflater, R.layout.scene_help, null, false, component);
  }

  public static SceneHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static SceneHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated scene_help, and the result is cast to this type.
    return (SceneHelpBinding)bind(component, view, R.layout.scene_help);
  }
}
