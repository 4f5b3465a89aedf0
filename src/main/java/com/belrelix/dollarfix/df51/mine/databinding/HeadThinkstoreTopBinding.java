/*
 * Declares the data-binding base type for the head_thinkstore_top layout. It holds four final view
 * fields that a subclass constructor fills in, and static factories that inflate or bind that
 * layout through ViewDataBinding. Each inflate overload ends in inflateInternal with this layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * they behave like the deprecated forms called with the default component.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class HeadThinkstoreTopBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivActivity;

  @NonNull
  public final ShapeableImageView ivTcode;

  @NonNull
  public final FrameLayout rlActivity;

  @NonNull
  public final FrameLayout rlTcode;

  /**
   * Subclasses pass in the views they pulled from the layout. _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding unchanged.
   */
  protected HeadThinkstoreTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivActivity, ShapeableImageView ivTcode, FrameLayout rlActivity,
      FrameLayout rlTcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivity = ivActivity;
    this.ivTcode = ivTcode;
    this.rlActivity = rlActivity;
    this.rlTcode = rlTcode;
  }

  @NonNull
  public static HeadThinkstoreTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static HeadThinkstoreTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal takes the layout id, root and attach flag as given and returns the binding
    // typed as this class.
    return ViewDataBinding.<HeadThinkstoreTopBinding>inflateInternal(inflater, R.layout.head_thinkstore_top, root, attachToRoot, component);
  }

  @NonNull
  public static HeadThinkstoreTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to the no-parent, no-attach inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static HeadThinkstoreTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<HeadThinkstoreTopBinding>inflateInternal(inflater, R.layout.head_thinkstore_top, null, false, component);
  }

  public static HeadThinkstoreTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static HeadThinkstoreTopBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id this view is expected to come from, and its
    // result is cast to this type.
    return (HeadThinkstoreTopBinding)bind(component, view, R.layout.head_thinkstore_top);
  }
}
