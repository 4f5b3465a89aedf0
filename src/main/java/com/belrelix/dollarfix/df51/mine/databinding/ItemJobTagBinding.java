/*
 * Holds a typed reference to the single tvJobTag text view of the item_job_tag layout and offers
 * static factories to obtain it. inflate creates the view tree from R.layout.item_job_tag and
 * binds it in one call, while bind attaches to a view already inflated from that layout. The short
 * overloads pass DataBindingUtil's default component to the deprecated long forms, which do the
 * work through ViewDataBinding.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class ItemJobTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvJobTag;

  /**
   * Called only by a subclass, which passes the text view it found in the inflated tree.
   */
  protected ItemJobTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvJobTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvJobTag = tvJobTag;
  }

  @NonNull
  public static ItemJobTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemJobTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJobTagBinding>inflateInternal(inflater, R.layout.item_job_tag, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflater cannot turn the root's XML layout attributes into layout params.
   */
  @NonNull
  public static ItemJobTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemJobTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJobTagBinding>inflateInternal(inflater, R.layout.item_job_tag, null, false, component);
  }

  /**
   * The cast relies on the view having been inflated from item_job_tag.
   */
  public static ItemJobTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemJobTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJobTagBinding)bind(component, view, R.layout.item_job_tag);
  }
}
