/*
 * Holds final references to the four identified views of layout_choose_brithday: a TextView, an
 * EditText, an ImageView and a LinearLayout. It offers static inflate and bind methods tied to
 * that layout resource. A concrete subclass supplies the views once through the protected
 * constructor. Callers then use the fields in place of view lookups.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutChooseBrithdayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText etBrithday;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmail;

  /**
   * Argument order is alphabetical by field name, not layout order. EditText is a TextView
   * subclass, so swapping btnNext and etBrithday in a call would still compile.
   */
  protected LayoutChooseBrithdayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext, EditText etBrithday, ImageView ivBack, LinearLayout llEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etBrithday = etBrithday;
    this.ivBack = ivBack;
    this.llEmail = llEmail;
  }

  @NonNull
  public static LayoutChooseBrithdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. attachToRoot follows LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutChooseBrithdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns the binding for its root.
    return ViewDataBinding.<LayoutChooseBrithdayBinding>inflateInternal(inflater, R.layout.layout_choose_brithday, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChooseBrithdayBinding inflate(@NonNull LayoutInflater inflater) {
    // The view has no parent, because the delegate passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutChooseBrithdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChooseBrithdayBinding>inflateInternal(inflater, R.layout.layout_choose_brithday, null, false, component);
  }

  public static LayoutChooseBrithdayBinding bind(@NonNull View view) {
    // Wraps a view already inflated as the root of layout_choose_brithday.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutChooseBrithdayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being this type.
    return (LayoutChooseBrithdayBinding)bind(component, view, R.layout.layout_choose_brithday);
  }
}
