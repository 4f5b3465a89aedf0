/*
 * Exposes the three views of the layout_about_you layout (an EditText and two TextViews) as public
 * final fields. Callers get an instance by inflating the layout through one of the inflate
 * overloads or by wrapping an existing view with bind. Every path ends in ViewDataBinding with the
 * layout_about_you id. The subclass LayoutAboutYouBindingImpl fills the fields once through the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed ones.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutAboutYouBinding extends ViewDataBinding {
  @NonNull
  public final TextView createAboutOk;

  @NonNull
  public final EditText etAboutYou;

  @NonNull
  public final TextView tvTextCount;

  /**
   * The parameters follow field names alphabetically, so createAboutOk comes first even though it
   * sits last in the layout. A subclass must pass its views in this order.
   */
  protected LayoutAboutYouBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView createAboutOk, EditText etAboutYou, TextView tvTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAboutOk = createAboutOk;
    this.etAboutYou = etAboutYou;
    this.tvTextCount = tvTextCount;
  }

  @NonNull
  public static LayoutAboutYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root only when attachToRoot is true. Either way, the returned
    // binding's getRoot() is the inflated layout root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutAboutYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAboutYouBinding>inflateInternal(inflater, R.layout.layout_about_you, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAboutYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to place the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutAboutYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAboutYouBinding>inflateInternal(inflater, R.layout.layout_about_you, null, false, component);
  }

  public static LayoutAboutYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutAboutYouBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from layout_about_you, so no new views are created.
    // The cast requires the view to come from that layout.
    return (LayoutAboutYouBinding)bind(component, view, R.layout.layout_about_you);
  }
}
