/*
 * Exposes the layout_tab_customer layout as two typed, final fields: the root LinearLayout and the
 * ServiceView inside it. It also gives the inflate and bind entry points that create those fields.
 * Every static overload passes R.layout.layout_tab_customer to ViewDataBinding, and the short
 * forms fill in DataBindingUtil's default component. A subclass maps the tree and hands both views
 * to the protected constructor. TabCustomerScene reaches the ServiceView through serviceView to
 * set its click and redraw it.
 */
package com.belrelix.dollarfix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.R;
import com.evtavo.thinkim.ui.view.ServiceView;

public abstract class LayoutTabCustomerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, so it names the same view for the binding's whole life.
   */
  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final ServiceView serviceView;

  /**
   * Views arrive in a fixed order, llCustomer then serviceView, matching the subclass's casts of
   * slots 0 and 1.
   */
  protected LayoutTabCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCustomer, ServiceView serviceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCustomer = llCustomer;
    this.serviceView = serviceView;
  }

  @NonNull
  public static LayoutTabCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout params.
    return ViewDataBinding.<LayoutTabCustomerBinding>inflateInternal(inflater, R.layout.layout_tab_customer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTabCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout params.
    return ViewDataBinding.<LayoutTabCustomerBinding>inflateInternal(inflater, R.layout.layout_tab_customer, null, false, component);
  }

  public static LayoutTabCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_tab_customer.
    return (LayoutTabCustomerBinding)bind(component, view, R.layout.layout_tab_customer);
  }
}
