/*
 * Gives screen code typed access to the four views with ids in the scene_help_search layout: an
 * ImageView, an EditText, a LinearLayout and a RecyclerView. Each is a final field set once at
 * construction. The static inflate and bind factories pass R.layout.scene_help_search to
 * ViewDataBinding, and SceneHelpSearchBindingImpl finds the views and calls the protected
 * constructor.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class SceneHelpSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvFaq;

  /**
   * Parameters follow the fields alphabetically, and SceneHelpSearchBindingImpl passes its slots
   * in this order, so a new view must be added to both classes.
   */
  protected SceneHelpSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearImg, EditText etSearch, LinearLayout llSearch, RecyclerView rvFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearImg = clearImg;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.rvFaq = rvFaq;
  }

  @NonNull
  public static SceneHelpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static SceneHelpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneHelpSearchBinding>inflateInternal(inflater, R.layout.scene_help_search, root, attachToRoot, component);
  }

  @NonNull
  public static SceneHelpSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller adds getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static SceneHelpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SceneHelpSearchBinding>inflateInternal(inflater, R.layout.scene_help_search, null, false, component);
  }

  public static SceneHelpSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static SceneHelpSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated scene_help_search, and the result is cast to this
    // type.
    return (SceneHelpSearchBinding)bind(component, view, R.layout.scene_help_search);
  }
}
