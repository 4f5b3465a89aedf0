/*
 * Holds typed references to the views of the add-on detail scene layout. These are a name text, a
 * version-and-size text, a get text, a download-state image, a progress bar and a delete text.
 * Static inflate and bind methods wrap R.layout.oem_add_on_detail_scene. The overloads without a
 * component use DataBindingUtil's default and forward to the Object-typed ones. Instances come
 * from a subclass through the protected constructor, which stores each view once in a final field.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class OemAddOnDetailSceneBinding extends ViewDataBinding {
  /**
   * Declared as TextView, not Button, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView btnGet;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView ivDownloadState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSoftVersionSize;

  /**
   * Views are matched by position only; four of them are TextViews, so a subclass that swapped two
   * would compile yet wire the wrong view to the field.
   */
  protected OemAddOnDetailSceneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnGet, TextView delete, ImageView ivDownloadState, ProgressBar progressBar, TextView tvName, TextView tvSoftVersionSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGet = btnGet;
    this.delete = delete;
    this.ivDownloadState = ivDownloadState;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvSoftVersionSize = tvSoftVersionSize;
  }

  @NonNull
  public static OemAddOnDetailSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OemAddOnDetailSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; attaching happens only when attachToRoot is true and root is
    // non-null.
    return ViewDataBinding.<OemAddOnDetailSceneBinding>inflateInternal(inflater, R.layout.oem_add_on_detail_scene, root, attachToRoot, component);
  }

  @NonNull
  public static OemAddOnDetailSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OemAddOnDetailSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the returned root itself.
    return ViewDataBinding.<OemAddOnDetailSceneBinding>inflateInternal(inflater, R.layout.oem_add_on_detail_scene, null, false, component);
  }

  public static OemAddOnDetailSceneBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static OemAddOnDetailSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view from oem_add_on_detail_scene and casts it.
    return (OemAddOnDetailSceneBinding)bind(component, view, R.layout.oem_add_on_detail_scene);
  }
}
