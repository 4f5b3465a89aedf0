/*
 * Exposes four views of the layout_account_secitiry layout as public final fields: three
 * LinearLayout rows and one TextView, tvEmail. Callers either inflate the layout through an
 * inflate overload or wrap an existing tree with bind. Each path passes the
 * layout_account_secitiry id to ViewDataBinding, and LayoutAccountSecitiryBindingImpl fills the
 * fields once through the protected constructor. The overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take it as
 * Object.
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

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutAccountSecitiryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAccountCancellation;

  @NonNull
  public final LinearLayout llBlock;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TextView tvEmail;

  /**
   * Parameters follow alphabetical field order (llAccountCancellation, llBlock, llPassword,
   * tvEmail), not layout order. Each view is stored without a check, so the caller decides which
   * view lands in each field.
   */
  protected LayoutAccountSecitiryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAccountCancellation, LinearLayout llBlock, LinearLayout llPassword, TextView tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAccountCancellation = llAccountCancellation;
    this.llBlock = llBlock;
    this.llPassword = llPassword;
    this.tvEmail = tvEmail;
  }

  @NonNull
  public static LayoutAccountSecitiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time and delegates to the four-argument overload.
    // attachToRoot adds the new tree to root only when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutAccountSecitiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAccountSecitiryBinding>inflateInternal(inflater, R.layout.layout_account_secitiry, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccountSecitiryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller adds getRoot() to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutAccountSecitiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAccountSecitiryBinding>inflateInternal(inflater, R.layout.layout_account_secitiry, null, false, component);
  }

  public static LayoutAccountSecitiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutAccountSecitiryBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses an already inflated view instead of inflating. The returned binding is cast to this
    // type, so the view must come from layout_account_secitiry.
    return (LayoutAccountSecitiryBinding)bind(component, view, R.layout.layout_account_secitiry);
  }
}
