/*
 * Holds typed references to the seven views of layout_feedback_type: three RadioButtons, the three
 * RelativeLayouts rlType1 to rlType3, and a TextView named tvFeedback. The inflate overloads pass
 * R.layout.layout_feedback_type to ViewDataBinding.inflateInternal. The bind overloads pass that
 * same id to the inherited bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and hands them to the
 * protected constructor.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutFeedbackTypeBinding extends ViewDataBinding {
  /**
   * rb1 comes from view id rb_1, in slot 2. rb2 and rb3 come from slots 4 and 6 in the same way.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  /**
   * rlType1 to rlType3 come from slots 1, 3 and 5.
   */
  @NonNull
  public final RelativeLayout rlType1;

  @NonNull
  public final RelativeLayout rlType2;

  @NonNull
  public final RelativeLayout rlType3;

  @NonNull
  public final TextView tvFeedback;

  /**
   * The views arrive with the RadioButtons first, then the RelativeLayouts, then the TextView. The
   * subclass casts its slots to match this order.
   */
  protected LayoutFeedbackTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rb1, RadioButton rb2, RadioButton rb3, RelativeLayout rlType1, RelativeLayout rlType2, RelativeLayout rlType3, TextView tvFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rlType1 = rlType1;
    this.rlType2 = rlType2;
    this.rlType3 = rlType3;
    this.tvFeedback = tvFeedback;
  }

  @NonNull
  public static LayoutFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id and the possibly null component to inflateInternal.
    return ViewDataBinding.<LayoutFeedbackTypeBinding>inflateInternal(inflater, R.layout.layout_feedback_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, since the overload it calls passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFeedbackTypeBinding>inflateInternal(inflater, R.layout.layout_feedback_type, null, false, component);
  }

  public static LayoutFeedbackTypeBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutFeedbackTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general binding, which is cast here.
    return (LayoutFeedbackTypeBinding)bind(component, view, R.layout.layout_feedback_type);
  }
}
