/*
 * Holds typed references to the four views of the sn_register_fragment layout, two EditText
 * inputs, an ImageView and a TextView named btnRegister, and offers static factories that inflate
 * the layout or bind to a view already inflated from it. All factories end in ViewDataBinding with
 * the layout id, filling in the default component when none is given. The concrete subclass
 * supplies the views through the protected constructor.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class SnRegisterFragmentBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so only TextView members are reachable on it without a cast.
   */
  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText etSn;

  @NonNull
  public final EditText etVertifyCode;

  @NonNull
  public final ImageView scanImg;

  /**
   * Both EditText parameters sit next to each other, so swapping etSn and etVertifyCode in a
   * subclass compiles yet reads input from the wrong field.
   */
  protected SnRegisterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnRegister, EditText etSn, EditText etVertifyCode, ImageView scanImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etSn = etSn;
    this.etVertifyCode = etVertifyCode;
    this.scanImg = scanImg;
  }

  @NonNull
  public static SnRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so a globally installed component applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SnRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<SnRegisterFragmentBinding>inflateInternal(inflater, R.layout.sn_register_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SnRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller adds getRoot() to a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SnRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<SnRegisterFragmentBinding>inflateInternal(inflater, R.layout.sn_register_fragment, null, false, component);
  }

  public static SnRegisterFragmentBinding bind(@NonNull View view) {
    // Wraps a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SnRegisterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from sn_register_fragment.
    return (SnRegisterFragmentBinding)bind(component, view, R.layout.sn_register_fragment);
  }
}
